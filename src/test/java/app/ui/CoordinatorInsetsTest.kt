package app.ui

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import insets.WindowInsetsWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The coordinator's insets listener hands new insets to the behaviors of its children that fit system windows. */
@RunWith(RobolectricTestRunner::class)
class CoordinatorInsetsTest {
    @Test
    fun aFittingChildsBehaviorGetsTheInsets() {
        val layout = CoordinatorLayout(RuntimeEnvironment.getApplication())
        val seen = mutableListOf<Int>()
        val child = View(layout.context).apply { fitsSystemWindows = true }
        layout.addView(child, CoordinatorLayout.LayoutParams(10, 10).apply {
            behavior = object : CoordinatorLayout.Behavior<View>() {
                override fun onApplyWindowInsets(parent: CoordinatorLayout, child: View, insets: WindowInsetsCompat): WindowInsetsCompat {
                    seen += insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                    return insets
                }
            }
        })
        val insets = WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 0)).build()
        TaggedWrapper(layout, 0).onApplyWindowInsets(layout, WindowInsetsWrapper(insets))
        assertEquals(listOf(24), seen)
    }
}
