/*
 * Serves as the per-item content function for lazy lists, whose trace labels name itemsIndexed and
 * items. Each call casts items[index] to the type its kind expects, merges the caller's change
 * flags with its own comparisons of scope and index, and skips the whole item when nothing
 * changed. Otherwise it emits the row or thumbnail inside a replace group. Click callbacks and the
 * highlighted text are cached in composer slots and rebuilt only when their inputs change. The
 * same object therefore yields stable callbacks across recompositions of one item.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Lazy list item content with two variants selected by [kind]:
 * 0 - a clickable text row in which matches of the query text are highlighted,
 * 1 - a clickable background thumbnail with a selection border and badge.
 */
class ItemsListContent : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * Untyped list: kind 0 expects String elements and kind 1 expects CustomBackground, and any
     * other element makes the cast in invoke throw.
     */
    val items: List<*>
    /**
     * Star-projected; it is handed unchanged to the cached callback wrappers and never called
     * directly here.
     */
    val onItemClick: Function1<*, Unit>
    /**
     * Holds the query text for kind 0 and the selection spec for kind 1, and invoke casts it
     * according to kind.
     */
    val payload: Any?
    val highlightColor: Long
    /**
     * Only the constructors set this, to 0 or 1, and invoke treats every non-zero value as the
     * thumbnail variant.
     */
    val kind: Int

    /**
     * queryText must be non-null for invoke, because kind 0 casts payload to a non-null String.
     */
    constructor(items: List<*>, onItemClick: Function1<*, Unit>, queryText: String?, highlightColor: Long) {
        kind = 0
        this.items = items
        this.onItemClick = onItemClick
        payload = queryText
        this.highlightColor = highlightColor
    }

    /**
     * Only a selection that is an ImageBackground can mark a thumbnail as selected, and it does so
     * by matching backgroundId to the item's id.
     */
    constructor(items: List<*>, selection: BackgroundSpec, highlightColor: Long, onItemClick: Function1<*, Unit>) {
        kind = 1
        this.items = items
        this.onItemClick = onItemClick
        payload = selection
        this.highlightColor = highlightColor
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val queryText = payload as String
                var dirty = changed
                // Each argument has its own bits in changed. When the caller left the scope bits
                // unset, the composer compares the scope itself and records 4 for different or 2
                // for same; the index check below records 32 or 16 the same way.
                if ((changed and 6) == 0) {
                    dirty = dirty or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 48) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }

                // The body runs unless the masked flags equal the all-unchanged pattern, and the
                // low bit is passed along so a forced recomposition still executes; otherwise the
                // group is skipped.
                if (composer.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2039820996,
                            dirty,
                            -1,
                            "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                        )
                    }

                    // Indexing uses the lazy list's index directly, so items must be the same list
                    // the lazy list was sized from.
                    val item = items[index] as String

                    // This group wraps the whole row and is closed after the Column.
                    composer.startReplaceGroup(-787451006)
                    val modifier = Modifier
                    val verticalArrangement = Arrangement.Top
                    val horizontalAlignment = Alignment.Start
                    runComposable(composer) { Column(modifier, verticalArrangement, horizontalAlignment) {

                    // A divider separates each row from the previous one
                    if (index > 0) {
                        // A divider is drawn above every row except the first, so n rows get n−1
                        // dividers. Each branch opens a group with its own key, so the composer
                        // keeps their slots apart.
                        composer.startReplaceGroup(-753335110)
                        HDivider(startIndent = 40.dp, endIndent = 14.dp)
                    } else {
                        composer.startReplaceGroup(-1900615434)
                    }

                    composer.endReplaceGroup()

                    val modifier_fillWidth = modifier.fillMaxWidth()
                    val changed1 = composer.changed(onItemClick)
                    val changed2 = composer.changed(item)
                    // The slot holds the click callback from the previous composition, or
                    // Composer.Empty on the first pass.
                    var rememberedOnClick = composer.rememberedValue()

                    // The callback is rebuilt when the click function or the item text changes, or
                    // when the slot is still empty; otherwise the cached one is reused so
                    // clickable sees a stable lambda.
                    if (changed1 or changed2 || rememberedOnClick == Composer.Empty) {
                        rememberedOnClick = VoidStringCallback(3, item, onItemClick)
                        composer.updateRememberedValue(rememberedOnClick)
                    }

                    val modifier_clickable = modifier_fillWidth.clickable(
                        onClick = rememberedOnClick as () -> Unit
                    )
                    val modifier_padding = modifier_clickable.padding(horizontal = 14.dp, vertical = 12.dp)

                    val arrangement2 = Arrangement.Start
                    val centerVertically2 = Alignment.CenterVertically
                    Row(modifier_padding, arrangement2, centerVertically2) {

                    val icon = AppIconsKt.getLikeFilled(composer)
                    val itemColor2 = ThemeColors2.getSub2(composer)
                    Icon(icon, null, modifier.size(16.dp), Color(itemColor2.toULong()))
                    Spacer(modifier.width(10.dp))

                    val changedItem = composer.changed(item)
                    val changedQuery = composer.changed(queryText)
                    val changedHighlight = composer.changed(highlightColor)
                    var annotated = composer.rememberedValue()

                    // The highlighted string is rebuilt only when the item, the query or the
                    // highlight colour changes.
                    if (changedItem or changedQuery or changedHighlight || annotated == Composer.Empty) {
                        val builder = AnnotatedString.Builder()
                        builder.append(item)
                        // An empty query would match at the same index forever without advancing,
                        // so highlighting is skipped.
                        if (queryText.length != 0) {
                            var startIdx = 0
                            while (true) {
                                // The search ignores case. For item "Hello hello" and query "hel"
                                // it matches at 0 and at 6, giving styled ranges 0–3 and 6–9.
                                val matchIdx = item.indexOf(queryText, startIdx, true)
                                if (matchIdx < 0) break
                                builder.addStyle(
                                    SpanStyle(
                                        color = Color(highlightColor.toULong()),
                                        fontWeight = FontWeight.SemiBold
                                    ),
                                    matchIdx,
                                    queryText.length + matchIdx
                                )
                                // Resuming after the end of the match keeps spans from
                                // overlapping: for "aaa" with query "aa" only range 0–2 is styled,
                                // because the next search starts at 2.
                                startIdx = queryText.length + matchIdx
                            }
                        }
                        annotated = builder.toAnnotatedString()
                        composer.updateRememberedValue(annotated)
                    }

                    // Long items are cut to one line with an ellipsis, and the highlight spans
                    // stay on the visible part.
                    Text(
                        annotated as AnnotatedString,
                        color = Color(ThemeColors2.getText2(composer).toULong()),
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )

                    }
                    } }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // With unchanged inputs, the composer keeps the previous output of this item.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 48) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }

                if (composer.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            802480018,
                            dirty,
                            -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                        )
                    }

                    // The thumbnail variant treats every element as a CustomBackground.
                    val download = items[index] as CustomBackground

                    composer.startReplaceGroup(-1331290943)
                    val isSelected = (payload as? ImageBackground)?.backgroundId == download.id
                    // While this returns null only the background and border are drawn, and no
                    // image is shown.
                    val bgBitmap = ThemeComponents.rememberPoolThumb(composer, download.fileName)

                    val modifier = Modifier
                    val modifier_size56 = modifier.size(56.dp)
                    val modifier_pad12 = LayoutHelpers.rounded(modifier_size56, 12.toFloat())
                    val modifier_bg = modifier_pad12.background(
                        color = ThemeBackgrounds.getCardBackgroundAlt(composer)
                    )
                    // A selected item gets a 2.5 dp border in the highlight colour. Any other item
                    // gets a 1 dp border in the divider colour.
                    val border2 = if (isSelected) 2.5f.dp else 1.dp
                    var borderColor = Color(highlightColor.toULong())

                    if (isSelected) {
                        composer.startReplaceGroup(-874214158)
                    } else {
                        composer.startReplaceGroup(-874213773)
                        borderColor = Color(ThemeColors2.getDivider(composer).toULong())
                    }

                    composer.endReplaceGroup()

                    val modifier_border = modifier_bg.border(border2, borderColor, RoundedCornerShape(12.dp))
                    // Both comparisons run before combining, so the composer records both values
                    // in its slots.
                    val changedClickable = composer.changed(onItemClick).let {
                        it or composer.changed(download)
                    }
                    var rememberedSetBg = composer.rememberedValue()

                    // Same caching rule as the row callback: rebuilt when the click function or
                    // the background item changes, or on the first pass.
                    if (changedClickable || rememberedSetBg == Composer.Empty) {
                        rememberedSetBg = LambdaAction(16, onItemClick, false, download)
                        composer.updateRememberedValue(rememberedSetBg)
                    }

                    val modifier_clickable2 = modifier_border.clickable(
                        onClick = rememberedSetBg as () -> Unit
                    )

                    val centerAlignment = Alignment.Center
                    runComposable(composer) { Box(modifier_clickable2, centerAlignment, false) {
                    val boxScope: BoxScope = this

                    // When a bitmap is present it fills the rounded 56 dp box, and Crop fills the
                    // square without distorting the image.
                    if (bgBitmap != null) {
                        composer.startReplaceGroup(1942114096)
                        Image(
                            bgBitmap,
                            null,
                            modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop,
                        )
                    } else {
                        composer.startReplaceGroup(1880684124)
                    }

                    composer.endReplaceGroup()

                    // A check badge is pinned to the top-end corner only on the selected
                    // thumbnail.
                    if (isSelected) {
                        composer.startReplaceGroup(1942473541)
                        val alignedModifier = with(boxScope) { modifier.align(Alignment.TopEnd) }
                        ThemeComponents.SelectedCheckBadge(alignedModifier)
                    } else {
                        composer.startReplaceGroup(1880684124)
                    }

                    composer.endReplaceGroup()
                    } }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // With unchanged inputs, the previous thumbnail output is kept as it was.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
