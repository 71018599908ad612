package app.valtara.waitlist3

import android.os.Bundle
import android.view.View
import io.garbebex.valtara.ui.audio.waitlist.admin.tabs.WaitlistAcceptBaseFragment

class WaitlistTabFragment: WaitlistAcceptBaseFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed; results
        // are only logged.
        getViewModel().successResult.observe(viewLifecycleOwner){
            logger2.v("successResult=$it")
        }

    }
}
