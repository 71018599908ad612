// Stand-ins for Firebase Remote Config's cache client and config container under the names the app's code uses
// (the served firebase-config 21.5.0 has neither rollout metadata in its container nor current() in its cache client):
// current() is the container held in memory; a container holds the configs, the rollout metadata and the template version.
package config

import org.json.JSONArray
import org.json.JSONObject

class ConfigContainer(
    val configs: JSONObject = JSONObject(),
    val rolloutMetadata: JSONArray = JSONArray(),
    val version: Long = 0L
)

class ConfigCacheClient {
    @Volatile
    private var container: ConfigContainer? = null

    fun current(): ConfigContainer? = container

    fun put(value: ConfigContainer?) {
        container = value
    }
}
