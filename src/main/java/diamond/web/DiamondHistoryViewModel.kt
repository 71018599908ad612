/*
 * Holds the diamond history page address, built once at construction from the environment's base
 * URL plus "/diamond-history" and then passed to the token signer.
 */
package diamond.web

import android.app.Application
import android.net.Uri
import environment.EnvironmentResolver
import auth.UrlTokenSigner
import app.common.viewmodel.AppViewModel

class DiamondHistoryViewModel(
    tokenSigner: UrlTokenSigner,
    environment: EnvironmentResolver,
    application: Application
) : AppViewModel(application) {

    // the signed url, or the plain one when signing fails
    val historyUrl: String = (environment.getEnvironment().baseUrl + "/diamond-history").let { url ->
        runCatching {
            tokenSigner.signUrl(Uri.parse(url))
        }.getOrDefault(url)
    }
}
