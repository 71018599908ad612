/*
 * Keeps the app language in step with a stored selection. On creation it sets the initial language
 * and collects selection changes into the application. Each new activity gets the current language
 * and a re-set title, and every configuration change reapplies the language.
 */
package io.garbebex.locale.initialization

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.locale.language.LanguageSelector as LocaleRepository
import app.locale.LanguageManager as LocaleManager
import io.garbebex.locale.entity.Language
import app.locale.LocaleUpdater

internal class LocaleLifecycleCallback(
	private val appContext: LocaleUpdater,
	private val localeRepository: LocaleRepository,
	private val localeManager: LocaleManager,
) : Application.ActivityLifecycleCallbacks, ComponentCallbacks, CoroutineScope {
	/**
	 * Each read builds a fresh SupervisorJob on the IO dispatcher, so launched coroutines share no
	 * parent job and one failing does not cancel the others.
	 */
	override val coroutineContext: CoroutineContext	get() = SupervisorJob() + Dispatchers.IO

	init {
		//Apply locale.
		localeManager.initLanguage()

		//Language Selection listener.
		launch {
			// The collector runs on the IO dispatcher after initLanguage has already run; each
			// emitted value is cast to Language and applied to the whole application.
			localeRepository.selectedLanguageFlow.collect { language ->
				LocaleUpdater.applyLanguage(appContext.application, language as Language)
			}
		}
	}

	override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
		LocaleUpdater.applyLanguage(activity, localeRepository.selectedLanguage)
		try {
			// Android 13 (TIRAMISU) and later take the flags wrapped in ComponentInfoFlags, and
			// older versions take the plain int flag.
			val activityInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				activity.packageManager.getActivityInfo(activity.componentName, PackageManager.ComponentInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
			} else {
				@Suppress("DEPRECATION")
				activity.packageManager.getActivityInfo(activity.componentName, PackageManager.GET_META_DATA)
			}
			// The title is set again from the manifest label after the language is applied, so it
			// resolves in that language; a labelRes of 0 means no label, and the title is left as
			// is.
			if (activityInfo.labelRes != 0) activity.setTitle(activityInfo.labelRes)
		} catch (e: Throwable) {
			// Any lookup failure is printed and swallowed, so activity creation goes on with the
			// old title.
			e.printStackTrace()
		}
	}

	override fun onLowMemory() {
	}

	override fun onConfigurationChanged(newConfig: Configuration) {
		//Apply current language.
		localeManager.getSavedLanguage() ?: localeManager.initLanguage()
		LocaleUpdater.applyLanguage(appContext.application, localeRepository.selectedLanguage)
	}


	override fun onActivityDestroyed(activity: Activity) { }

	override fun onActivityPaused(activity: Activity) { }

	override fun onActivityResumed(activity: Activity) { }

	override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { }

	override fun onActivityStarted(activity: Activity) { }

	override fun onActivityStopped(activity: Activity) { }
}
