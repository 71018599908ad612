/*
 * Turns a known feed entry-point identifier into a path segment and stores a URI built from the
 * environment's base URL under the key_last_entry_point preference.
 */
package app.deeplink3

import android.net.Uri
import app.prefs.listener.CaptchaPreferenceListener
import environment.EnvironmentResolver

/** Stores the last feed entry point as a deeplink URI built on the environment's base URL. */
class DeeplinkNavigator(
	private val preferences: CaptchaPreferenceListener,
	environmentResolver: EnvironmentResolver
) {

	private val baseUrl: String = environmentResolver.environment.url

	fun saveEntryPoint(entryPoint: String, page: String, queryMap: Map<String, String>) {
			val entryPointToSave = when (entryPoint) {
					"feed_live_entry_options" -> "live"
					"feed_astro_quality_entry_options" -> "quality"
					"feed_calls_entry_options" -> "calls"
					"feed_astro_hub_entry_options" -> "hub"
					"feed_astro_home_entry_options" -> "home"
					"feed_chat_entry_options" -> "chat"
					else -> ""
			}

			// Unknown identifiers give an empty segment, so nothing is written and the earlier
			// stored value stays.
			if (entryPointToSave.isBlank()) return

			// For example, feed_calls_entry_options with page 2 and an empty map yields the base
			// URL plus /calls?page=2.
			val uriBuilder = Uri.parse(baseUrl).buildUpon().appendPath(entryPointToSave)
			if (!page.isBlank()) {
					uriBuilder.appendQueryParameter("page", page)
			}
			queryMap.forEach { (key, value) -> uriBuilder.appendQueryParameter(key, value) }
			val uri = uriBuilder.build()
			preferences.put(uri.toString(), "key_last_entry_point")
	}
}
