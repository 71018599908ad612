package inbox

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment

/**
 * The inbox screen: its indicator icon shows the level state that a click reads (a positive level and
 * zero each have their own icon).
 */
class InboxFragment : Fragment() {
    lateinit var indicatorIcon: ImageView

    /** The fragment's own view. */
    val rootView: View
        get() = requireView()
}
