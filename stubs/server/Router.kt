// The servers' stand-in (see StandIn.kt): routing by method and path, the request as its handlers read
// it (Call) and the answers they give (Reply).
package server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/** A service's endpoints: [register] adds them to the stand-in's router (and its socket namespaces). */
interface Handlers {
    fun register(standIn: StandIn)
}

val gson: Gson = GsonBuilder().serializeNulls().create()

/** The request as a handler reads it: method, host, path, its path parameters, query, headers and body. */
class Call(
    val method: String,
    val host: String,
    val path: String,
    val query: Map<String, String>,
    val headers: Headers,
    val body: ByteArray,
) {
    /** The path's parameters, by the names that the route's pattern gives them in braces. */
    var params: Map<String, String> = emptyMap()

    fun param(name: String): String = params[name] ?: error("no path parameter $name")

    fun query(name: String): String? = query[name]

    val text: String get() = String(body, Charsets.UTF_8)

    /** The body as JSON: an empty object when there is none or it is no JSON object. */
    val json: JsonObject by lazy {
        runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: JsonObject()
    }

    /** The body as JSON, whatever it is (an array, an object, or JSON null when there is none). */
    val jsonElement: JsonElement by lazy { runCatching { JsonParser.parseString(text) }.getOrNull() ?: JsonNull.INSTANCE }

    /** A multipart body's parts, by their names: the text of each, or the file name of a file part. */
    val parts: Map<String, String> by lazy { multipart() }

    /** The token of the Authorization header (or x-access-token), if any. */
    val token: String?
        get() = headers["Authorization"]?.removePrefix("Bearer ")?.trim()?.takeIf { it.isNotEmpty() }
            ?: headers["x-access-token"]?.takeIf { it.isNotEmpty() }

    /** The signed-in user this request's token belongs to, or null. */
    val user: JsonObject? get() = token?.let { StandIn.store.userOfToken(it) }

    /** The signed-in user's id, or null. */
    val userId: String? get() = user?.str("_id")

    private fun multipart(): Map<String, String> {
        val type = headers["Content-Type"] ?: return emptyMap()
        val boundary = type.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() } ?: return emptyMap()
        val result = LinkedHashMap<String, String>()
        val raw = String(body, Charsets.ISO_8859_1)
        for (section in raw.split("--$boundary")) {
            val head = section.substringBefore("\r\n\r\n", "")
            if (head.isEmpty()) continue
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            val content = section.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            result[name] = file ?: String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
        }
        return result
    }

    companion object {
        fun of(request: RecordedRequest): Call {
            val url = request.requestUrl
            val host = request.headers["Host"]?.substringBefore(':') ?: url?.host ?: ""
            val target = request.path.orEmpty()
            val parsed = ("https://$host" + target).toHttpUrl()
            val query = LinkedHashMap<String, String>()
            for (i in 0 until parsed.querySize) query[parsed.queryParameterName(i)] = parsed.queryParameterValue(i).orEmpty()
            return Call(request.method.orEmpty(), host, parsed.encodedPath.let { java.net.URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") },
                query, request.headers, request.body.readByteArray())
        }
    }
}

/** The stand-in's answers. */
object Reply {
    /** The JSON of [value] (a JsonElement, a map, a list or any object Gson writes). */
    fun json(value: Any?, code: Int = 200): MockResponse = MockResponse()
        .setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(if (value is JsonElement) value.toString() else gson.toJson(value))

    /** The app's usual envelope (GarbebexResponse): code, message and data. */
    fun ok(data: Any?, message: String = "Success"): MockResponse =
        json(obj("code" to 200, "statusCode" to 200, "success" to true, "msg" to message, "data" to data))

    /** An error in the app's envelope, with its HTTP status. */
    fun error(code: Int, message: String): MockResponse =
        json(obj("code" to code, "statusCode" to code, "success" to false, "msg" to message, "message" to message, "error" to message, "data" to null), code)

    fun notFound(call: Call): MockResponse = error(404, "No route for ${call.method} ${call.path}")

    fun unauthorized(): MockResponse = error(401, "Not signed in")
}

/** A JSON object of [pairs]; values are turned into JSON as Gson writes them. */
fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    for ((key, value) in pairs) add(key, toJson(value))
}

/** A JSON array of [items]. */
fun arr(items: Iterable<Any?>): JsonArray = JsonArray().apply { items.forEach { add(toJson(it)) } }

fun toJson(value: Any?): JsonElement = when (value) {
    null -> JsonNull.INSTANCE
    is JsonElement -> value
    else -> gson.toJsonTree(value)
}

/** A copy of this object (a store's document is never handed out to be changed by an answer). */
fun JsonObject.copy(): JsonObject = deepCopy()

fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

fun JsonObject.num(key: String): Long = get(key)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()?.toLong() ?: 0L

fun JsonObject.bool(key: String): Boolean = get(key)?.takeIf { it.isJsonPrimitive }?.asString?.toBoolean() ?: false

/** Routes each request by its method and path to the handler registered for them. */
class Router {
    private class Route(val method: String, val segments: List<String>, val handler: (Call) -> MockResponse)

    private val routes = mutableListOf<Route>()

    fun clear() = routes.clear()

    /**
     * Registers [handler] for [method] and [pattern], a path from the host's root whose segments in braces
     * ({id}) match any one segment and are handed to the handler as path parameters.
     */
    fun on(method: String, pattern: String, handler: (Call) -> MockResponse) {
        routes += Route(method.uppercase(), split(pattern), handler)
    }

    fun get(pattern: String, handler: (Call) -> MockResponse) = on("GET", pattern, handler)
    fun post(pattern: String, handler: (Call) -> MockResponse) = on("POST", pattern, handler)
    fun put(pattern: String, handler: (Call) -> MockResponse) = on("PUT", pattern, handler)
    fun patch(pattern: String, handler: (Call) -> MockResponse) = on("PATCH", pattern, handler)
    fun delete(pattern: String, handler: (Call) -> MockResponse) = on("DELETE", pattern, handler)

    fun dispatch(call: Call): MockResponse {
        val segments = split(call.path)
        // A route with fewer parameters wins over one that matches the same path through a parameter.
        val matches = routes.filter { it.method == call.method && it.segments.size == segments.size }
            .mapNotNull { route -> match(route.segments, segments)?.let { route to it } }
            .sortedBy { it.second.size }
        val (route, params) = matches.firstOrNull() ?: return Reply.notFound(call)
        call.params = params
        return route.handler(call)
    }

    private fun match(pattern: List<String>, path: List<String>): Map<String, String>? {
        val params = LinkedHashMap<String, String>()
        for (i in pattern.indices) {
            val p = pattern[i]
            if (p.startsWith("{") && p.endsWith("}")) params[p.substring(1, p.length - 1)] = path[i]
            else if (p != path[i]) return null
        }
        return params
    }

    private fun split(path: String) = path.substringBefore('?').split('/').filter { it.isNotEmpty() }
}
