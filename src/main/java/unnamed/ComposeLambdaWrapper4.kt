/*
 * Wraps composable, saver and plain callbacks behind one two-argument function and picks the
 * behaviour by kind. Kinds 0 and 1 are composable bodies that receive the composer and change
 * flags. Kinds 2 and 3 pass a saver scope and value through library saver lambdas and return their
 * result. Any other kind calls content with a String and a Long. Every branch except kinds 2 and 3
 * returns Unit.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier

class ComposeLambdaWrapper4(
    val kind: Int,
    val content: Function2<Any?, Any?, Any?>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs unless the low two bits of changed equal 2. Bit 1 is passed on as
                // the second flag, and a skipped body jumps to the end of its group.
                if (composer.shouldExecute((changed and 0x3) != 2, changed and 1)) {
                    val contentChanged = composer.changed(content)
                    var builder = composer.rememberedValue()
                    // The builder is rebuilt only when content differs from the last composition
                    // or nothing has been remembered yet, so plain recompositions reuse the same
                    // instance.
                    if (contentChanged || builder === Composer.Empty) {
                        builder = LazyListBuilder2(0, content)
                        composer.updateRememberedValue(builder)
                    }
                    @Suppress("UNCHECKED_CAST")
                    composableLambdaInstance(-1017482190, true, @Composable { LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        content = builder as LazyListScope.() -> Unit,
                    ) }).invoke(composer, 0)
                } else composer.skipToGroupEnd()
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0x3) != 2, changed and 1)) {
                    content.invoke(composer, 0)
                } else composer.skipToGroupEnd()
                Unit
            }
            2 -> callLibraryLambda("androidx.compose.runtime.saveable.ListSaverKt", "listSaver\$lambda\$0",
                content,
                p1 as SaverScope,
                p2
            )
            3 -> callLibraryLambda("androidx.compose.runtime.saveable.MapSaverKt", "mapSaver\$lambda\$0",
                content,
                p1 as SaverScope,
                p2
            )
            else -> {
                // Arguments of any other type make these casts throw ClassCastException before
                // content runs.
                content.invoke(
                    p1 as String,
                    p2 as Long
                )
                Unit
            }
        }
    }
}
