package webpage

import androidx.fragment.app.Fragment

/**
 * A fragment showing a web page; its page state takes the progress that ProgressChromeClient
 * (client type 2) reports.
 */
open class WebPageFragment : Fragment() {
    val pageState = WebPageState()
}
