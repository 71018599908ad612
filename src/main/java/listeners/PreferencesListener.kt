package listeners

import androidx.lifecycle.Observer
import io.garbebex.settings.ui.privacy.block.PrivacyAndSafetyBlockViewModel

/**
 * A view model's list observer, by kind; kind 5, the only one any caller passes: the blocked users list arrived
 * (PrivacyAndSafetyBlockViewModel watches its provider's list with it): loading ends, and the empty state follows
 * the list.
 */
class PreferencesListener(private val target: Any?, @Suppress("unused") private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val viewModel = target as PrivacyAndSafetyBlockViewModel
        viewModel.isLoading.k(false)
        viewModel.isEmpty.k((value as List<*>?).isNullOrEmpty())
    }
}
