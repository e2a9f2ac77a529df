/*
 * Holds eleven untyped argument slots and a kind tag so that one composable invoke can render
 * content for three different screens. Each public constructor fixes the kind and decides which
 * slot each argument goes into. invoke switches on kind and casts the slots back, so the slot
 * layout in a constructor and in its matching branch must agree. Kind 0 draws contact rows, and
 * kind 1 draws a favlist viewer column. Every other kind unpacks a home UI state and forwards it
 * with its callbacks to HomeContent.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AlternateEmail
import androidx.compose.material.icons.outlined.Groups
import androidx.compose.material.icons.outlined.Language
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.shell.guard.R

/**
 * Private so that kind and slot layout are only set through the constructors below; a slot holding
 * the wrong type fails with ClassCastException when invoke casts it.
 */
class ScreenLambda3 private constructor(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?,
    val sixthArg: Any?,
    val seventhArg: Any?,
    val eighthArg: Any?,
    val ninthArg: Any?,
    val tenthArg: Any?,
    val eleventhArg: Any?,
) {
    /**
     * Kind 0: the arguments land in the slots in parameter order.
     */
    constructor(
        email: String,
        context: Context,
        emailLink: String,
        qqGroup: String,
        qqGroupLink: String,
        website: String,
        websiteLink: String,
        groupTitle: String,
        emailDescription: String,
        qqDescription: String,
        websiteDescription: String,
    ) : this(
        kind = 0,
        firstArg = email,
        secondArg = context,
        thirdArg = emailLink,
        fourthArg = qqGroup,
        fifthArg = qqGroupLink,
        sixthArg = website,
        seventhArg = websiteLink,
        eighthArg = groupTitle,
        ninthArg = emailDescription,
        tenthArg = qqDescription,
        eleventhArg = websiteDescription,
    )

    /**
     * Kind 2: uiState goes into secondArg even though it is the last parameter, and card is
     * followed by settings from thirdArg onward; the else branch of invoke reads them back in that
     * layout.
     */
    constructor(
        card: List<*>,
        settings: List<*>,
        onSetFilterMode: Function1<*, *>,
        onSetSearchType: Function1<*, *>,
        onSetCategory: Function1<*, *>,
        onRetry: Function0<*>,
        onSearch: Function0<*>,
        onOpenHistory: Function0<*>,
        onOpen: Function2<*, *, *>,
        onOpenSettings: Function0<*>,
        uiState: State<*>,
    ) : this(
        kind = 2,
        firstArg = card,
        secondArg = uiState,
        thirdArg = settings,
        fourthArg = onSetFilterMode,
        fifthArg = onSetSearchType,
        sixthArg = onSetCategory,
        seventhArg = onRetry,
        eighthArg = onSearch,
        ninthArg = onOpenHistory,
        tenthArg = onOpen,
        eleventhArg = onOpenSettings,
    )

    /**
     * Kind 1: favlistWidthKey and context take the first two slots, and the remaining parameters
     * follow in declared order from thirdArg.
     */
    constructor(
        showProductDetail: Function0<*>,
        productScroll: State<*>,
        selectedProduct: MutableState<*>,
        favlistVideoKey: MutableState<*>,
        favlistVideoError: MutableState<*>,
        favlistScrollState: LazyListState,
        favlistWidthKey: String,
        favlistProfiles: State<*>,
        onOpenAttachOrAnime: Function5<*, *, *, *, *, *>,
        context: Context,
        pendingProfileDelete: MutableState<*>,
    ) : this(
        kind = 1,
        firstArg = favlistWidthKey,
        secondArg = context,
        thirdArg = showProductDetail,
        fourthArg = productScroll,
        fifthArg = selectedProduct,
        sixthArg = favlistVideoKey,
        seventhArg = favlistVideoError,
        eighthArg = favlistScrollState,
        ninthArg = favlistProfiles,
        tenthArg = onOpenAttachOrAnime,
        eleventhArg = pendingProfileDelete,
    )

    /**
     * Casts to generic types are unchecked, so a wrong element type or State value type only
     * surfaces later, where the value is actually used.
     */
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val email = firstArg as String
                val context = secondArg as Context
                val emailLink = thirdArg as String
                val qqGroup = fourthArg as String
                val qqGroupLink = fifthArg as String
                val website = sixthArg as String
                val websiteLink = seventhArg as String
                val groupTitle = eighthArg as String
                val emailDescription = ninthArg as String
                val qqDescription = tenthArg as String
                val websiteDescription = eleventhArg as String
                // Each row passes its own index to both ContactActionContent and
                // ContactCardAction: 0 for email, 1 for the group and 2 for the website. Each also
                // passes groupTitle and that row's description text.
                SettingsRow(
                    icon = Icons.Outlined.AlternateEmail,
                    iconBg = Color(0xFFEC4899),
                    iconTint = Color(0xFFFCE7F3),
                    title = stringResource(R.string.about_row_email),
                    description = email,
                    actionContent = rememberComposableLambda(
                        382943143,
                        true,
                        ContactActionContent(context, groupTitle, email, 0, emailDescription),
                    ),
                    onClick = remember(context, email, emailLink) {
                        ContactCardAction(context, email, emailLink, 0)
                    },
                )
                // The QQ group row is only shown when a group is configured.
                if (qqGroup.isNotBlank()) {
                    // This divider sits inside the check, so a blank qqGroup leaves exactly one
                    // divider, between the email row and the website row.
                    InsetDivider(startIndent = 56.dp, endIndent = 16.dp)
                    SettingsRow(
                        icon = Icons.Outlined.Groups,
                        iconBg = Color(0xFF12B7F5),
                        iconTint = Color(0xFFD9F1FE),
                        title = stringResource(R.string.about_row_qq_group),
                        description = qqGroup,
                        actionContent = rememberComposableLambda(
                            1306439810,
                            true,
                            ContactActionContent(context, groupTitle, qqGroup, 1, qqDescription),
                        ),
                        onClick = remember(context, qqGroup, qqGroupLink) {
                            ContactCardAction(context, qqGroup, qqGroupLink, 1)
                        },
                    )
                }
                InsetDivider(startIndent = 56.dp, endIndent = 16.dp)
                SettingsRow(
                    icon = Icons.Outlined.Language,
                    iconBg = Color(0xFF6366F1),
                    iconTint = Color(0xFFE0E7FF),
                    title = stringResource(R.string.about_row_website),
                    description = website,
                    actionContent = rememberComposableLambda(
                        293390430,
                        true,
                        ContactActionContent(context, groupTitle, website, 2, websiteDescription),
                    ),
                    onClick = remember(context, website, websiteLink) {
                        ContactCardAction(context, website, websiteLink, 2)
                    },
                )
            }

            // The State values are cast to concrete types when read below: productScroll and
            // favlistVideoKey to Boolean, selectedProduct to SharedAttachment?, and
            // favlistVideoError to String?.
            1 -> {
                val favlistWidthKey = firstArg as String
                val context = secondArg as Context
                val showProductDetail = thirdArg as Function0<*>
                val productScroll = fourthArg as State<*>
                val selectedProduct = fifthArg as MutableState<*>
                val favlistVideoKey = sixthArg as MutableState<*>
                val favlistVideoError = seventhArg as MutableState<*>
                val favlistScrollState = eighthArg as LazyListState
                val favlistProfiles = ninthArg as State<*>
                val onOpenAttachOrAnime = tenthArg as Function5<*, *, *, *, *, *>
                val pendingProfileDelete = eleventhArg as MutableState<*>
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The header has no title; its actions lambda wraps showProductDetail in
                    // ActionLambda2 with the argument 2.
                    topFadeHeader(
                        title = null,
                        actions = rememberComposableLambda(
                            -123493977,
                            true,
                            ActionLambda2(2, showProductDetail),
                        ),
                    )
                    // The divider animates to full opacity while productScroll holds true and to
                    // zero otherwise.
                    InsetDivider(
                        modifier = Modifier.alpha(
                            animateFloatAsState(
                                targetValue = if ((productScroll.value as Boolean)) 1.0f
                                else 0.0f,
                                label = "favlistViewerTopDivider",
                            ).value
                        ),
                    )
                    // Null unless an attachment is selected, its attachType is exactly "favlist",
                    // and its favlistAttach is non-null.
                    val selectedFavlistAttach =
                        (selectedProduct.value as SharedAttachment?)
                            ?.takeIf { it.attachType == "favlist" }?.favlistAttach
                    // Loading takes precedence: while favlistVideoKey is true, the spinner shows
                    // even if a favlist attachment is selected.
                    if ((favlistVideoKey.value as Boolean)) {
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            brandedLoading(size = 34.dp)
                        }
                    } else if (selectedFavlistAttach == null) {
                        EmptyState(
                            text = (favlistVideoError.value as String?)
                                ?: stringResource(R.string.community_favlist_viewer_missing),
                        )
                    } else {
                        // The remembered lambda is cast to the BoxWithConstraintsScope receiver
                        // type that BoxWithConstraints expects, which is why the unchecked-cast
                        // warning is suppressed.
                        @Suppress("UNCHECKED_CAST")
                        BoxWithConstraints(
                            modifier = Modifier.fillMaxSize(),
                            content = rememberComposableLambda(
                                -1710551940,
                                true,
                                ComposeContentLambda2(
                                    favlistScrollState,
                                    favlistWidthKey,
                                    selectedFavlistAttach,
                                    favlistProfiles,
                                    onOpenAttachOrAnime,
                                    context,
                                    pendingProfileDelete,
                                ),
                            ) as @Composable BoxWithConstraintsScope.() -> Unit,
                        )
                    }
                }
            }

            else -> {
                val card = firstArg as List<*>
                val settings = thirdArg as List<*>
                val onSetFilterMode = fourthArg as Function1<*, *>
                val onSetSearchType = fifthArg as Function1<*, *>
                val onSetCategory = sixthArg as Function1<*, *>
                val onRetry = seventhArg as Function0<*>
                val onSearch = eighthArg as Function0<*>
                val onOpenHistory = ninthArg as Function0<*>
                val onOpen = tenthArg as Function2<*, *, *>
                val onOpenSettings = eleventhArg as Function0<*>
                // uiState is read from secondArg, matching the layout set by the kind 2
                // constructor.
                val uiState = secondArg as State<*>
                // Reading uiState.value during composition makes this branch recompose when the
                // state changes; a value that is not a CacheUiState throws here.
                val homeState = uiState.value as CacheUiState
                // The home state is unpacked field by field and passed, together with card,
                // settings and the callbacks, in HomeContent's positional parameter order.
                HomeContent(homeState.filterMode, homeState.searchType, homeState.category, homeState.isLoading, homeState.errorMessage, homeState.banners, homeState.recommendations, homeState.latest, card, settings, onSetFilterMode, onSetSearchType, onSetCategory, onRetry, onSearch, onOpenHistory, onOpen, onOpenSettings)
            }
        }
    }
}
