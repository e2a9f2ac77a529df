/*
 * Builds an About page with Jetpack Compose: AboutScreen stacks a crash-log card, a brand header
 * and labelled cards inside a themed, scrolling column. Contact rows take the email from string
 * resources and the QQ group and website from RemoteConfigManager's config. A tap copies the value
 * to the clipboard and shows a toast, after first trying to open a mail app or browser where one
 * applies. Legal links only set AboutScreen's activeLegal state, which makes it compose LegalSheet
 * until the sheet's dismiss callback clears it. Shared private row and card helpers keep padding,
 * colours and click handling alike.
 */
@file:JvmName("AboutComposables")

package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.OpenInNew
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.shell.guard.R
import unnamed.ThemeColors.Companion.getBackground
import unnamed.ThemeColors.Companion.getRed
import unnamed.ThemeColors.Companion.getSub2
import unnamed.ThemeColors.Companion.getSubText
import unnamed.ThemeColors.Companion.getTextMain

/**
 * 「关于此应用」独立页面。
 */
@Composable
fun AboutScreen(onBack: () -> Unit) {
    // Holds which legal sheet is open; null means none. It lives here rather than in LinkCard so
    // the sheet can be composed outside the scrolling column. remember keeps it across
    // recompositions but not across leaving the screen or a configuration change.
    var activeLegal by remember { mutableStateOf<LegalType?>(null) }

    // Sends the system back gesture to onBack while this screen is composed, so the caller decides
    // how the page is left.
    BackHandler(onBack = onBack)

    ThemedBackground(modifier = Modifier.fillMaxSize()) {
        // Composed before the scrolling Column and outside its verticalScroll, so scrolling the
        // page does not move this card.
        CrashLogCard()
        Spacer(Modifier.height(20.dp))

        // fillMaxSize with verticalScroll lets the content grow past the screen height. The zero
        // padding adds no inset, so each card sets its own horizontal spacing.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 0.dp, vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
        ) {

            // 顶部品牌区
            BrandHeader()

            Spacer(Modifier.height(24.dp))

            // 联系信息卡片
            SectionLabel(stringResource(R.string.about_section_contact))
            ContactCard()

            Spacer(Modifier.height(24.dp))

            // 快捷链接（协议/隐私）全部弹窗展示
            SectionLabel(stringResource(R.string.about_section_links))
            // The callbacks only pick a LegalType; the sheet itself is shown by the activeLegal
            // check at the end of AboutScreen.
            LinkCard(
                onUserAgreement = { activeLegal = LegalType.USER_AGREEMENT },
                onPrivacy = { activeLegal = LegalType.PRIVACY },
            )

            Spacer(Modifier.height(24.dp))

            // 版权说明
            SectionLabel(stringResource(R.string.about_section_notice))
            IntroCard(stringResource(R.string.about_app_intro))
            Spacer(Modifier.height(8.dp))
            PanelCard {
                AboutRowText(
                    label = stringResource(R.string.about_copyright_label),
                    value = stringResource(R.string.about_scope_value)
                )
            }

            Spacer(Modifier.height(32.dp))

            // 底部版权说明
            Text(
                text = stringResource(R.string.about_copyright_intro),
                color = getSubText(),
                fontSize = 11.sp,
                lineHeight = 16.sp,
                modifier = Modifier.padding(horizontal = 24.dp),
                textAlign = TextAlign.Center,
            )

        }
    }

    // Composed after ThemedBackground, so the sheet is not part of the scrolled content. When
    // activeLegal returns to null, LegalSheet leaves composition and its remembered sheet state is
    // dropped, so the next open starts fresh.
    activeLegal?.let { legalType ->
        LegalSheet(type = legalType, onDismiss = { activeLegal = null })
    }
}

// ---------------------------------------------------------------------------
//  品牌头（图标 + 名称 + 版本号）
// ---------------------------------------------------------------------------

@Composable
fun BrandHeader() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the logo as decorative for accessibility. Crop fills the
        // 80dp square, which is then clipped to 18dp rounded corners.
        Image(
            painter = painterResource(id = R.drawable.app_logo),
            contentDescription = null,
            modifier = Modifier.size(80.dp).clip(RoundedCornerShape(18.dp)),
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.height(14.dp))
        Text(
            text = stringResource(R.string.about_app_name),
            color = getTextMain(),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = stringResource(R.string.about_app_tagline),
            color = getSubText(),
            fontSize = 12.sp,
        )
        Spacer(Modifier.height(8.dp))
        // The version label is a fixed literal here rather than a resource or build value, so it
        // changes only when this line is edited.
        Text(
            text = "v2.0.1",
            color = getSub2(),
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

// ---------------------------------------------------------------------------
//  简介卡片
// ---------------------------------------------------------------------------

@Composable
private fun IntroCard(text: String) {
    // The first padding comes before clipRounded and acts as the outer margin, matching the other
    // cards' 12dp. The second comes after it and spaces the text from the card edge, because
    // modifiers apply in chain order.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .clipRounded(16)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = text,
            color = getTextMain().copy(alpha = 0.86f),
            fontSize = 13.sp,
            lineHeight = 21.sp,
            textAlign = TextAlign.Start,
        )
    }
}

// ---------------------------------------------------------------------------
//  联系我们
// ---------------------------------------------------------------------------

@Composable
fun ContactCard() {
    // Every string is resolved up front because stringResource is composable and cannot be called
    // inside the click lambdas below.
    val context = LocalContext.current
    val email = stringResource(R.string.about_email_address)
    // Read from the config flow's current value, so this is whatever the config holds when
    // ContactCard composes. Unlike qqGroup below, it does not subscribe to later changes.
    val website = RemoteConfigManager.config.value.contact.official
    val copiedEmailHint = stringResource(R.string.about_email_copied)
    val noMailAppHint = stringResource(R.string.about_email_no_mail_app)
    val copiedWebsiteHint = stringResource(R.string.about_website_copied)
    val noBrowserHint = stringResource(R.string.about_website_no_browser)
    val actionCopy = stringResource(R.string.about_email_action_copy)

    // Collected with lifecycle awareness, so a config update recomposes ContactCard and refreshes
    // the shown group number. Collection pauses while the lifecycle is below STARTED.
    val qqGroup = RemoteConfigManager.config.collectAsStateWithLifecycle().value.contact.qqGroup
    val qqGroupCopiedHint = stringResource(R.string.about_qq_group_copied)
    val qqNoAppHint = stringResource(R.string.about_qq_no_app)

    SettingsCard(modifier = Modifier.padding(horizontal = 12.dp)) {
        AboutRowContent(
            label = stringResource(R.string.about_email_label),
            value = email,
            onClick = {
                val sent = runCatching {
                    // runCatching turns a failed launch, such as ActivityNotFoundException when no
                    // app handles mailto, into false through getOrDefault.
                    context.startActivity(
                        Intent(Intent.ACTION_SENDTO).apply {
                            // ACTION_SENDTO with a mailto URI limits the matching apps to email
                            // handlers; the address is placed straight into the URI.
                            data = Uri.parse("mailto:$email")
                        }
                    )
                    true
                }.getOrDefault(false)
                if (!sent) {
                    // Both outcomes copy the address and only the toast differs, so a user without
                    // a mail app still ends up with the address on the clipboard.
                    copyToClipboard(context, "email", email)
                    Toast.makeText(context, noMailAppHint, Toast.LENGTH_SHORT).show()
                } else {
                    // On success the address is also copied, so the "copied" hint holds on this
                    // path too.
                    copyToClipboard(context, "email", email)
                    Toast.makeText(context, copiedEmailHint, Toast.LENGTH_SHORT).show()
                }
            },
            trailing = {
                CopyChip(
                    label = actionCopy,
                    onClick = {
                        copyToClipboard(context, "email", email)
                        Toast.makeText(context, copiedEmailHint, Toast.LENGTH_SHORT).show()
                    },
                )
            },
        )
        HomeSectionDivider()
        // The string template turns qqGroup into text whatever its type, matching the toString
        // used when copying it.
        AboutRowContent(
            label = stringResource(R.string.about_qq_group_label),
            value = ("$qqGroup"),
            onClick = {
                copyToClipboard(context, "qqGroup", qqGroup.toString())
                Toast.makeText(context, qqGroupCopiedHint, Toast.LENGTH_SHORT).show()
            },
            trailing = {
                CopyChip(
                    label = actionCopy,
                    onClick = {
                        copyToClipboard(context, "qqGroup", qqGroup.toString())
                        Toast.makeText(context, qqGroupCopiedHint, Toast.LENGTH_SHORT).show()
                    },
                )
            },
        )
        HomeSectionDivider()
        // Unlike the email and QQ rows, this row has no copy chip. AboutRowClickable shows an
        // open-in-new icon instead because onClick is not null.
        AboutRowClickable(
            label = stringResource(R.string.about_website_label),
            value = website,
            onClick = {
                val opened = runCatching { context.openUrl(website) }.getOrDefault(false)
                if (!opened) {
                    // opened is false both when openUrl returns false and when it throws. In
                    // either case, and on success too, the URL is copied; only the toast text
                    // changes.
                    copyToClipboard(context, "website", website)
                    Toast.makeText(context, noBrowserHint, Toast.LENGTH_SHORT).show()
                } else {
                    copyToClipboard(context, "website", website)
                    Toast.makeText(context, copiedWebsiteHint, Toast.LENGTH_SHORT).show()
                }
            },
        )
    }
}

/**
 * Wraps LightningRootScaffold in the same padded SettingsCard used by the contact and link cards.
 */
@Composable
fun CrashLogCard() {
    val context = LocalContext.current
    SettingsCard(modifier = Modifier.padding(horizontal = 12.dp)) {

        // Passes the Context and this, the receiver of SettingsCard's content lambda.
        LightningRootScaffold("测试",context,this,)

    }
}

/**
 * Small pill-shaped button used as the trailing copy action on the email and QQ rows.
 */
@Composable
fun CopyChip(label: String, onClick: () -> Unit) {
    // Order matters here. Clip comes first so the tinted background and the click ripple are both
    // rounded, and padding comes last so the touch target includes the padding.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(14.dp))
            .background(getRed().copy(alpha = 0.12f))
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Outlined.ContentCopy,
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = getRed(),
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = label,
            color = getRed(),
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

// ---------------------------------------------------------------------------
//  快捷链接（用户协议 / 隐私政策）
//
//  统一走「弹窗展示」，正文取自 String 资源（`about_legal_*_body`）。
// ---------------------------------------------------------------------------

@Composable
private fun LinkCard(
    onUserAgreement: () -> Unit,
    onPrivacy: () -> Unit,
) {
    SettingsCard(modifier = Modifier.padding(horizontal = 12.dp)) {
        // Both rows show the same view text as their value; only the label and the callback
        // differ.
        AboutRowClickable(
            label = stringResource(R.string.about_legal_user_agreement_title),
            value = stringResource(R.string.about_legal_value_view),
            onClick = onUserAgreement,
        )
        HomeSectionDivider()
        AboutRowClickable(
            label = stringResource(R.string.about_legal_privacy_title),
            value = stringResource(R.string.about_legal_value_view),
            onClick = onPrivacy,
        )
    }
}

/** 弹窗展示的协议类型。 */
enum class LegalType { USER_AGREEMENT, PRIVACY }

/**
 * 统一的法律文本底部弹窗。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LegalSheet(type: LegalType, onDismiss: () -> Unit) {
    // skipPartiallyExpanded makes the sheet open straight to full height instead of stopping at a
    // half-expanded state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Both when expressions are exhaustive over LegalType, so adding an enum value fails
    // compilation until it gets a title and a body here.
    val titleRes = when (type) {
        LegalType.USER_AGREEMENT -> R.string.about_legal_user_agreement_title
        LegalType.PRIVACY -> R.string.about_legal_privacy_title
    }
    // Each body is a format resource that receives app_name as its argument, so the app's name is
    // inserted into the legal text at run time.
    val body = when (type) {
        LegalType.USER_AGREEMENT -> stringResource(
            R.string.about_legal_user_agreement_body,
            stringResource(R.string.app_name),
        )
        LegalType.PRIVACY -> stringResource(
            R.string.about_legal_privacy_body,
            stringResource(R.string.app_name),
        )
    }
    val title = stringResource(titleRes)

    // onDismissRequest fires on a scrim tap, a swipe down or a back press. It calls the same
    // onDismiss as the button, which clears activeLegal in AboutScreen.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = getBackground(),
        shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp, bottomStart = 0.dp, bottomEnd = 0.dp),
        dragHandle = { BottomSheetDefaults.DragHandle(color = ThemeColors.hint) },
    ) {
        // verticalScroll lets long legal text scroll inside the sheet, and the bottom padding
        // keeps the button off the sheet's lower edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp)
                .padding(bottom = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = title,
                color = getTextMain(),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(12.dp))
            // Justify spreads lines to both edges. fillMaxWidth is needed for that to take effect,
            // because the column centres children at their own width.
            Text(
                text = body,
                color = getTextMain().copy(alpha = 0.82f),
                fontSize = 13.sp,
                lineHeight = 20.sp,
                textAlign = TextAlign.Justify,
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.height(20.dp))
            Button(
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth().height(48.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = getRed().copy(alpha = 0.85f),
                    contentColor = Color.White,
                ),
            ) {
                // Reuses the progress_dismiss string as the label of the close button.
                Text(text = stringResource(R.string.progress_dismiss), fontWeight = FontWeight.SemiBold)
            }
        }
    }
}

// ---------------------------------------------------------------------------
//  复用子卡片
// ---------------------------------------------------------------------------

@Composable
private fun SectionLabel(title: String) {
    // ThemeColors used as a value refers to its companion object, whose red property colours the
    // label here instead of getRed().
    val colors = ThemeColors
    Text(
        text = title,
        color = colors.red,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
    )
}

/**
 * Unlike the contact and link cards, this SettingsCard gets no 12dp horizontal padding. The
 * modifier argument goes to the inner Column, not to the card.
 */
@Composable
private fun PanelCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    SettingsCard {
        Column(
            modifier = modifier.fillMaxWidth().padding(16.dp),
            content = content,
        )
    }
}

/**
 * Inside PanelCard, this row's own 16dp padding adds to PanelCard's 16dp, so the text sits 32dp in
 * from each side of the card.
 */
@Composable
private fun AboutRowText(label: String, value: String) {
    val colors = ThemeColors
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 12.dp),
    ) {
        Text(
            text = label,
            color = colors.red,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = value,
            color = getTextMain().copy(alpha = 0.86f),
            fontSize = 12.sp,
            lineHeight = 18.sp,
            textAlign = TextAlign.Justify,
        )
    }
}

/**
 * Shared row for label and value pairs. An optional onClick makes the whole row tappable, and an
 * optional trailing slot renders after the text.
 */
@Composable
private fun AboutRowContent(
    label: String,
    value: String,
    onClick: (() -> Unit)? = null,
    trailing: @Composable (() -> Unit)? = null,
) {
    // clickable is added only when onClick is given, so rows without one get no ripple or click
    // semantics. It comes before padding, so the padded area is tappable too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(start = 16.dp, end = 16.dp, top = 14.dp, bottom = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all width left after the trailing content, so a long
        // value is cut to one line with an ellipsis instead of pushing the chip off screen.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = label,
                color = getSub2(),
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
            )
            Spacer(Modifier.height(3.dp))
            Text(
                text = value,
                color = getTextMain(),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // The 8dp spacer appears only with trailing content, so plain rows end at the text.
        if (trailing != null) {
            Spacer(Modifier.width(8.dp))
            trailing()
        }
    }
}

/**
 * Adds an open-in-new icon as trailing content whenever onClick is non-null. With null, the result
 * is a plain AboutRowContent that cannot be clicked.
 */
@Composable
private fun AboutRowClickable(label: String, value: String, onClick: (() -> Unit)?) {
    val trailing: (@Composable () -> Unit)? = if (onClick != null) {
        {
            Icon(
                imageVector = Icons.AutoMirrored.Outlined.OpenInNew,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = getSub2(),
            )
        }
    } else null
    AboutRowContent(label = label, value = value, onClick = onClick, trailing = trailing)
}

// ---------------------------------------------------------------------------
//  工具函数
// ---------------------------------------------------------------------------

fun copyToClipboard(context: Context, label: String, text: String) {
    // getSystemService can return null and the safe cast guards the type, so the copy is silently
    // skipped when no clipboard manager is available. The label goes into the ClipData
    // description, not into the copied text.
    context.getSystemService(Context.CLIPBOARD_SERVICE)
        ?.let { it as? ClipboardManager }
        ?.setPrimaryClip(ClipData.newPlainText(label, text))
}
