/*
 * Hosts a web page with a bridge that gets JS events and user session data from Koin. It adds its
 * own status bar colours and supplies a WebViewFactory view model.
 */
package io.garbebex.valtara.ui.webview

import android.os.Bundle
import io.profile.data.repository.UserSessionStore
import liveroomweb.JsEventFactory
import liveroomweb.LiveRoomContextJsBridge
import app.di5.WebViewFactory
import org.koin.android.ext.android.inject
import app.base3.StatusBarUtils
import app.common.viewmodel.AppViewModel
import json.JsBridge
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.webview.base.BaseWebViewActivity

class LiveRoomContextWebViewActivity : BaseWebViewActivity() {
	/**
	 * NONE skips locking, so this must only be read from one thread; the view model is first
	 * resolved on the first read.
	 */
	private val webViewFactory = lazy(LazyThreadSafetyMode.NONE){
		getViewModel<WebViewFactory>()
	}
	private val jsEventFactory: JsEventFactory by inject()
	private val userManager: UserSessionStore by inject()
	/**
	 * Building the bridge during construction reads both injected fields, so Koin resolves them
	 * before onCreate.
	 */
	private val jsBridge = LiveRoomContextJsBridge(jsEventFactory, userManager)

	override fun getJsBridge(): JsBridge = jsBridge

	/**
	 * A missing ARG_URL extra gives an empty URL.
	 */
	override fun getWebUrl(): String = intent.getStringExtra("ARG_URL") ?: ""

	override fun onJsEvent(event: Any?) { }

	public override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		StatusBarUtils.setStatusBarColors(this)
	}

	override fun getAppViewModel(): AppViewModel {
		return webViewFactory.value
	}
}
