// Stand-in (alert library, not served): a click listener that only swallows the click, so taps on a
// full-screen alert do not reach the views under it.
package alert

import android.view.View

class ConsumingClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
