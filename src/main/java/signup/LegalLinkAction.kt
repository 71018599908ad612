/*
 * Opens a legal web page for the sign-up form: privacy policy when type is 0, otherwise terms.
 */
package signup

import io.garbebex.auth.presentation.ui.astro.registration.SignUpFragment
import io.garbebex.auth.presentation.ui.view.form.SignUpFormView
import io.garbebex.webviews.ui.webview.FixedAwesomeWebViewBuilder
import environment.EnvironmentResolver
import org.koin.android.ext.android.get

class LegalLinkAction(
    private val formLayout: SignUpFormView,
    private val type: Int
) : () -> Unit {

    override fun invoke() {
        // Does nothing when the form has no listener; a listener of any type other than
        // SignUpFragment throws on the cast.
        val listener = (formLayout.listener ?: return) as SignUpFragment
        val path = if (type == 0) "privacy-policy" else "terms-and-condition"
        // The path is appended directly to webBaseUrl, so the base must end with its own
        // separator.
        val url = listener.get<EnvironmentResolver>().environment.webBaseUrl + path
        val context = listener.requireContext()
        FixedAwesomeWebViewBuilder(context).apply {
            d = false
            e = false
        }.a(url)
    }
}
