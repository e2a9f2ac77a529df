package unnamed

import android.content.Context

/** Orders sources as the config's `sources.order` lists them; sources it does not name keep their order, after those it names. */
class SourceOrderComparator(private val context: Context, private val mode: Int) : Comparator<ItemModel> {
    private val order: List<*> = JsSourceRepo3.currentConfig().order

    override fun compare(a: ItemModel, b: ItemModel): Int = rank(a).compareTo(rank(b))

    private fun rank(source: ItemModel): Int = order.indexOf(source.key).let { if (it < 0) Int.MAX_VALUE else it }
}
