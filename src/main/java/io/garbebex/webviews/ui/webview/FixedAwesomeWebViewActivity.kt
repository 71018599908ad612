package io.garbebex.webviews.ui.webview

import android.os.Bundle
import com.rallenor.awesomewebview.AwesomeWebViewActivity

open class FixedAwesomeWebViewActivity : AwesomeWebViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Built only for its constructor's side effects, before the base activity sets up
        FixedAwesomeWebViewBuilder(applicationContext)
        // Must come after the builder line so the base setup sees the builder's side effects.
        super.onCreate(savedInstanceState)
    }
}
