/*
 * Hosts a Compose screen in an activity. It keeps two lazily built values from
 * ScreenLazyInitializer, and on creation it makes the system bars transparent and then sets a
 * ScreenContent as the composed content.
 */
package io.search.internal.ui

import android.os.Bundle
import app.base3.BaseViewModelActivity
import compose.ContentHost
import screen.ScreenContent
import screen.ScreenLazyInitializer
import systemui.setTransparentSystemBars
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class SearchActivity : BaseViewModelActivity() {

    /**
     * NONE mode does no locking, so this value must only be first read from one thread, unlike the
     * SYNCHRONIZED value below, which is built at most once across threads.
     */
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ScreenLazyInitializer(this, 1))
    val dependencyLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScreenLazyInitializer(this, 0))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentSystemBars()
        val content = ScreenContent(this, 1)
        ContentHost.setContent(this, androidx.compose.runtime.internal.a_2(content, true, -1305218061))
    }
}
