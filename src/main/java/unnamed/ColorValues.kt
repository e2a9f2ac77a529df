@file:JvmName("ColorValues")

package unnamed

import androidx.compose.ui.graphics.Color

// Java callers cannot reach Color's compiled members (box-impl, toString-impl); these do the same
// for a packed color value.

/** The boxed Color of a packed value, as Color.box-impl gives it. */
fun boxColor(value: Long): Any = Color(value.toULong())

/** Color's own toString for a packed value. */
fun colorToString(value: Long): String = Color(value.toULong()).toString()
