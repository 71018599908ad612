// Stand-ins for datatransport-cct's (served) package-private CctTransportBackend pieces under the short names a shrinker
// gave them: c_2 = the backend, with its read timeout in ms (g) and its JSON data encoder (a), whose encoder settings are
// b_2 (a Ga.d_2); b = an HTTP response: status code (a), redirect URL (b), wait before the next request in ms (c);
// HttpRequest = the request sent: URL (a), the batched log request (b_2), the API key or null (c_3).
package B8

import java.net.URL

class c_2(@JvmField val a: Encoder, @JvmField val g: Int) {
    class Encoder(@JvmField val b_2: Any?)
}

class b(@JvmField val a: Int, @JvmField val b: URL?, @JvmField val c: Long)

class HttpRequest(@JvmField val a: URL, @JvmField val b_2: Any?, @JvmField val c_3: String?)
