package unnamed

/** An option of a choice list, shown by its label (FunctionBox's default case reads it). */
data class ChoiceOption(@JvmField val label: CharSequence)
