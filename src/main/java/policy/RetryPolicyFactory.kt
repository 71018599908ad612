package policy

import app.valtara.mapping.PlatformCompatHelper
import org.json.JSONObject

/** Builds a retry policy from its JSON parameters (profile.installer.AppIntegrationHelper implements it). */
interface RetryPolicyFactory {
    fun createFromJson(platformCompatHelper: PlatformCompatHelper, params: JSONObject): RetryPolicy
}
