package webpage

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

/**
 * A web page's loading state as its layout observes it: the load progress and whether it is still
 * loading. ProgressChromeClient (client type 2) pushes both.
 */
class WebPageState {
    val progress = ObservableInt()
    val loading = ObservableBoolean()
}
