// The servers' stand-in (see StandIn.kt): the two Firebase servers that the app's Firebase libraries call at its start,
// for the app's Firebase project (src/main/res/values/firebase_settings.xml, as its build's google-services step wrote
// it): Firebase Installations' registration of the app's installation (firebaseinstallations.googleapis.com; table
// firebaseInstallations) and Remote Config's fetch of the project's template (firebaseremoteconfig.googleapis.com), whose
// parameters are the store's table remoteConfig (seed.json: each row's _id is a parameter's key, its value the value
// served). The served libraries (firebase-installations, firebase-config) do the rest: FirebaseInitializer's
// fetchAndActivate activates what is served here. Firebase's other hosts stay refused.
package server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.UUID
import java.util.zip.GZIPInputStream

object FirebaseHandlers : Handlers {
    const val INSTALLATIONS_HOST = "firebaseinstallations.googleapis.com"
    const val REMOTE_CONFIG_HOST = "firebaseremoteconfig.googleapis.com"

    /** The hosts this stand-in answers besides the app's own. */
    val hosts = listOf(INSTALLATIONS_HOST, REMOTE_CONFIG_HOST)

    private val store: Store get() = StandIn.store

    /** The app's Firebase settings (the strings of firebase_settings.xml, by name). */
    private val settings: Map<String, String> by lazy {
        val xml = File(System.getProperty("standin.firebase") ?: "src/main/res/values/firebase_settings.xml").readText()
        Regex("""<string name="([^"]+)"[^>]*>([^<]*)</string>""").findAll(xml).associate { it.groupValues[1] to it.groupValues[2] }
    }

    override fun register(standIn: StandIn) {
        val r = standIn.router

        // A new installation of the project's app: it is kept with a refresh token and an auth token, which its later
        // calls (the fetch) carry.
        r.post("/v1/projects/{project}/installations") { call ->
            if (call.host != INSTALLATIONS_HOST) return@post Reply.notFound(call)
            refused(call, call.param("project") == settings["project_id"], call.headers["x-goog-api-key"])?.let { return@post it }
            val body = body(call)
            val fid = body.str("fid")?.takeIf { it.isNotEmpty() && body.str("appId") == settings["google_app_id"] }
                ?: return@post error(400, "INVALID_ARGUMENT", "Request contains an invalid argument.")
            store.remove("firebaseInstallations") { it.str("_id") == fid }
            val installation = store.add("firebaseInstallations", obj("_id" to fid, "appId" to body.str("appId"),
                "refreshToken" to UUID.randomUUID().toString(), "authToken" to UUID.randomUUID().toString()))
            Reply.json(obj(
                "name" to "projects/${settings["gcm_defaultSenderId"]}/installations/$fid", "fid" to fid,
                "refreshToken" to installation.str("refreshToken"),
                "authToken" to obj("token" to installation.str("authToken"), "expiresIn" to "604800s"),
            ))
        }

        // The fetch of a namespace's template (the path's last segment is "<namespace>:fetch"), for an installation
        // registered above, by its auth token: the remoteConfig table's parameters, in the "firebase" namespace.
        r.post("/v1/projects/{project}/namespaces/{namespace}") { call ->
            val namespace = call.param("namespace")
            if (call.host != REMOTE_CONFIG_HOST || !namespace.endsWith(":fetch")) return@post Reply.notFound(call)
            refused(call, call.param("project") == settings["gcm_defaultSenderId"], call.headers["X-Goog-Api-Key"])?.let { return@post it }
            val body = body(call)
            val installation = store.find("firebaseInstallations", body.str("appInstanceId"))
            if (installation == null || installation.str("authToken") != call.headers["X-Goog-Firebase-Installations-Auth"] ||
                body.str("appId") != settings["google_app_id"]) return@post error(401, "UNAUTHENTICATED", "Request is missing a valid installation token.")
            if (namespace != "firebase:fetch") return@post Reply.json(obj("state" to "NO_TEMPLATE"))
            val entries = JsonObject().apply { store.table("remoteConfig").forEach { addProperty(it.str("_id")!!, it.str("value")) } }
            Reply.json(obj("state" to "UPDATE", "entries" to entries, "templateVersion" to "1"))
        }
    }

    /** Google's refusal of a call for another project or without the project's API key, or null for one that may go on. */
    private fun refused(call: Call, ownProject: Boolean, apiKey: String?) = when {
        apiKey != settings["google_api_key"] -> error(400, "INVALID_ARGUMENT", "API key not valid. Please pass a valid API key.")
        !ownProject -> error(403, "PERMISSION_DENIED", "Permission denied on resource project ${call.param("project")}.")
        else -> null
    }

    /** The request's JSON body (Installations sends it gzipped). */
    private fun body(call: Call): JsonObject {
        val bytes = if (call.headers["Content-Encoding"] == "gzip") GZIPInputStream(call.body.inputStream()).readBytes() else call.body
        return runCatching { JsonParser.parseString(String(bytes, Charsets.UTF_8)).asJsonObject }.getOrNull() ?: JsonObject()
    }

    /** An error as Google's APIs answer it. */
    private fun error(code: Int, status: String, message: String) =
        Reply.json(obj("error" to obj("code" to code, "message" to message, "status" to status)), code)
}
