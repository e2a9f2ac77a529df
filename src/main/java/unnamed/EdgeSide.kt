package unnamed

/** The edge OffsetLambda's kind 2 shades: the end edge when [isEnd], else the start edge. */
class EdgeSide(@JvmField val isEnd: Boolean)
