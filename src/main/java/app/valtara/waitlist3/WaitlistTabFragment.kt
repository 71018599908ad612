/*
 * Extends the base waitlist accept fragment and adds only verbose logging of each view-state value
 * the view model emits.
 */
package app.valtara.waitlist3

import android.os.Bundle
import android.view.View
import io.garbebex.valtara.ui.audio.waitlist.admin.tabs.WaitlistAcceptBaseFragment
import timber.log.Timber

class WaitlistTabFragment: WaitlistAcceptBaseFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and recreated
        // views don't stack observers.
        viewModel.viewState.observe(viewLifecycleOwner){
            Timber.v("successResult=$it")
        }

    }
}
