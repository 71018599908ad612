// androidx.core's (served) OnApplyWindowInsetsListener under the short name a shrinker gave it
// (Z1.t_2); t_2's w is onApplyWindowInsets, handed on so a t_2 can be set as a view's insets listener.
package Z1

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

interface t_2 : OnApplyWindowInsetsListener {
    fun w(view: View, insets: WindowInsetsCompat): WindowInsetsCompat

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = w(v, insets)
}
