package io.garbebex.valtara.ui.webview

import android.os.Bundle
import io.profile.data.repository.UserSessionStore
import liveroomweb.JsEventFactory
import liveroomweb.LiveRoomContextJsBridge
import app.di5.WebViewFactory
import org.koin.android.ext.android.inject
import app.base3.StatusBarUtils
import webbridge.AppBridge
import webinterface.WebViewInterface
import app.webview.base.BaseWebViewActivity

class LiveRoomContextWebViewActivity : BaseWebViewActivity() {
	/**
	 * The factory is built on first access to webViewInterface. NONE skips locking, so that access
	 * must stay on one thread.
	 */
	private val webViewFactory = lazy(LazyThreadSafetyMode.NONE){
		WebViewFactory()
	}
	private val jsEventFactory: JsEventFactory by inject()
	private val userManager: UserSessionStore by inject()
	private val jsBridge = LiveRoomContextJsBridge(jsEventFactory, userManager)

	override val webBridge: AppBridge?
		get() = jsBridge

	override val webUrl: String?
		get() = intent.getStringExtra("ARG_URL") ?: ""

	override fun onEventHandled(data: Any?) { }

	public override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		StatusBarUtils.setStatusBarColors(this)
	}

	override val webViewInterface: WebViewInterface? get() {
		return webViewFactory.value
	}
}
