package app.ui.support2

import android.view.View
import android.widget.FrameLayout
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The bound view keeps clear of the system bars on the sides asked for, on top of its own padding and margin. */
@RunWith(RobolectricTestRunner::class)
class UiHelpersApplyViewStateTest {

    @Test
    fun systemBarInsetsAreAddedToTheChosenSides() {
        val view = View(RuntimeEnvironment.getApplication())
        view.layoutParams = FrameLayout.LayoutParams(10, 10).apply { topMargin = 4 }
        view.setPadding(1, 2, 3, 5)
        UiHelpers.applyViewState(view, false, true, true)

        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(20, 30, 0, 40))
            .build()
        ViewCompat.dispatchApplyWindowInsets(view, insets)
        ViewCompat.dispatchApplyWindowInsets(view, insets)

        assertEquals(1, view.paddingLeft)
        assertEquals(32, view.paddingTop)
        assertEquals(5, view.paddingBottom)
        assertEquals(34, (view.layoutParams as FrameLayout.LayoutParams).topMargin)
    }
}
