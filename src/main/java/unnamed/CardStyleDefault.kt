package unnamed

/** The card style with no colour or image of its own: cards use the theme's card colour. */
object CardStyleDefault : BackgroundSpec {
    override fun toString(): String = "Default"
}
