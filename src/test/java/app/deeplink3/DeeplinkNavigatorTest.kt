package app.deeplink3

import android.content.Context
import app.config7.RequestConfigPair
import app.featureconfig.RemoteFeatureConfig
import app.featureconfig.noMock
import app.featureconfig.remoteConfig
import app.holders.ServiceHolder
import app.network3.NetworkEnvironmentResolver
import app.prefs.listener.CaptchaPreferenceListener
import app.settings.AppSettings
import environment.EnvironmentResolver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The last feed entry point is kept as a link on the environment's web host; an unknown one keeps the earlier link. */
@RunWith(RobolectricTestRunner::class)
class DeeplinkNavigatorTest {

    @Test
    fun savesTheEntryPointAsALinkAndIgnoresUnknownOnes() {
        val context = RuntimeEnvironment.getApplication()
        val resolver = EnvironmentResolver(
            ServiceHolder(
                NetworkEnvironmentResolver(AppSettings(context)),
                RemoteFeatureConfig(RequestConfigPair(remoteConfig(), noMock))
            )
        )
        val store = CaptchaPreferenceListener(context.getSharedPreferences("user_data", Context.MODE_PRIVATE), 0)
        val navigator = DeeplinkNavigator(store, resolver)
        val web = resolver.getEnvironment().getWebBaseUrl()

        navigator.saveEntryPoint("feed_live_entry_options", "top", mapOf("tab" to "new"))
        assertEquals("$web/live?page=top&tab=new", store.get("", "key_last_entry_point"))

        navigator.saveEntryPoint("feed_unknown", "", emptyMap())
        assertEquals("$web/live?page=top&tab=new", store.get("", "key_last_entry_point"))
    }
}
