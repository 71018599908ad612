/*
 * Exposes the library web view builder through a subclass that adds nothing.
 */
package io.garbebex.webviews.ui.webview

import android.content.Context
import com.rallenor.awesomewebview.AwesomeWebView

class FixedAwesomeWebViewBuilder(context: Context) : AwesomeWebView.Builder(context){

}
