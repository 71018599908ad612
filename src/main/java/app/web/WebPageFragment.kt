/*
 * Shows a bottom sheet that embeds a UserProfileSheet in its container, passing on the ARG_URL
 * argument and a light theme flag.
 */
package app.web

import io.garbebex.app.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import app.bridge2.FactoryProvider
import app.provider.SwitchProvider
import app.valtara.membersheet.BottomSheetDialogBase
import ui.binding.FrameBinding
import app.userprofile.UserProfileSheet
import kotlin.LazyThreadSafetyMode

class WebPageFragment : BottomSheetDialogBase(R.layout.frame, false, false, true, null) {

    override fun getTheme(): Int = R.style.Base_Theme_BottomSheetDialog_BaseWebView

    /**
     * Unsynchronized lazy, so use it only from the main thread. It is this sheet's view model, which
     * FactoryProvider kind 6 builds in the store of SwitchProvider op 14's target (this sheet).
     */
    private val deepLinkRouter by lazy(LazyThreadSafetyMode.NONE) {
        FactoryProvider(6, this, SwitchProvider(this, 14)).invoke()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflating without a parent drops the root's layout params from R.layout.frame.
        return inflater.inflate(R.layout.frame, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val TAG: String? = UserProfileSheet::class.qualifiedName

        // After recreation the child fragment manager restores the sheet, so checking the tag
        // avoids stacking a second copy.
        if (childFragmentManager.findFragmentByTag(TAG) == null) {
            var sheet = UserProfileSheet()
            sheet.arguments = bundleOf(
                "ARG_URL" to (arguments?.getString("ARG_URL") ?: ""),
                "ARG_DARK_THEME" to false
            )
            // allowStateLoss lets the commit run after state is saved instead of throwing, at the
            // cost of the child not being restored.
            childFragmentManager.commit(allowStateLoss = true) {
                add(R.id.container, sheet, TAG)
            }
        }
    }



}
