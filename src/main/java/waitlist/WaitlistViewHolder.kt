/*
 * Holds one waitlist row view together with its binding, which is created once at construction.
 */
package waitlist

import android.view.View
import app.databinding3.WaitlistUserBinding3
import recycler.RecyclerItemHolder

class WaitlistViewHolder(view: View) : RecyclerItemHolder(view) {
    val binding = WaitlistUserBinding3.bind(view)
}
