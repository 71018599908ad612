// androidx.core's (served) WindowInsetsCompat and OnApplyWindowInsetsListener under the short names a shrinker gave them
// (Z1.o0_2, Z1.t_2); t_2's w is onApplyWindowInsets, handed on so a t_2 can be set as a view's insets listener.
package Z1

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

typealias o0_2 = WindowInsetsCompat

interface t_2 : OnApplyWindowInsetsListener {
    fun w(view: View, insets: o0_2): o0_2

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = w(v, insets)
}
