package unnamed

import android.view.View
import android.widget.FrameLayout

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat


/**
 * Sets the view's bottom margin to the base margin plus the bottom system-bar inset.
 */
class BottomInsetListener(
    val baseMargin: Int
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bottomInset = insets.getInsets(
            WindowInsetsCompat.Type.systemBars()
        ).bottom

        // Assumes the view sits in a FrameLayout; other parents cause a ClassCastException.
        val layoutParams = v.getLayoutParams() as FrameLayout.LayoutParams
        // Example: base 16 px with a 48 px navigation bar gives a bottom margin of 64 px. The base
        // is added each time, so repeated inset passes never accumulate.
        layoutParams.bottomMargin = baseMargin + bottomInset

        // Changing layout params alone does not remeasure; requestLayout applies the new margin.
        v.requestLayout()
        // Insets are returned unconsumed so children still receive them.
        return insets
    }
}
