// The servers' stand-in: one HTTPS server on this machine for all the app's hosts (the hosts that
// environment.ProdEnvironment and DevEnvironment name). The app reaches it through the JVM's proxy
// properties (https.proxyHost/https.proxyPort: each host is tunnelled here) and a trust store that holds
// the stand-in's own certificate (javax.net.ssl.trustStore), both set by start() before the app starts.
// Hosts that are not the app's own (Firebase, Google, ad and analytics services) are refused, but for the two Firebase
// servers that FirebaseHandlers.kt stands in for (Installations' registration, Remote Config's fetch).
// Each request is routed by method and path to the handlers of the services (Services.kt); their
// answers come from the request and the in-memory store (Store.kt), seeded from seed.json.
package server

import java.io.File
import java.io.FileOutputStream
import java.security.KeyStore
import java.util.logging.Level
import java.util.logging.Logger
import javax.net.ssl.HttpsURLConnection
import okhttp3.Protocol
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

object StandIn {
    /** The app's own domains: each of their hosts is served here. */
    val ownDomains = listOf("app.example", "cdn.example")

    private var server: MockWebServer? = null

    /** MockWebServer's logger, held so that its level stays off (a refused host's tunnel is logged as a crash). */
    private val serverLogger: Logger = Logger.getLogger(MockWebServer::class.java.name)
    val router = Router()
    val sockets = SocketHub()
    lateinit var store: Store
        private set

    /** Where the stand-in listens on this machine (the proxy that the app's hosts go through). */
    val url: String get() = "https://127.0.0.1:" + server!!.port

    /**
     * Starts the stand-in (once) and points the JVM's HTTPS proxy and trust store at it; the store is
     * seeded anew on every call, so each start of the app begins from the seed.
     */
    @Synchronized
    fun start(): StandIn {
        store = Store.seeded()
        sockets.reset()
        if (server == null) {
            serverLogger.level = Level.OFF
            router.clear()
            Services.all.forEach { it.register(this) }
            val held = certificate()
            // HttpsURLConnection (the Firebase libraries' client) keeps the JVM's default SSL context as first used, maybe
            // before the trust store was set: it is handed the stand-in's certificate itself.
            HttpsURLConnection.setDefaultSSLSocketFactory(HandshakeCertificates.Builder().addTrustedCertificate(held.certificate).build().sslSocketFactory())
            val server = MockWebServer()
            server.protocols = listOf(Protocol.HTTP_1_1)
            server.useHttps(HandshakeCertificates.Builder().heldCertificate(held).build().sslSocketFactory(), true)
            server.dispatcher = Routing()
            server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
            this.server = server
        }
        System.setProperty("https.proxyHost", "127.0.0.1")
        System.setProperty("https.proxyPort", server!!.port.toString())
        return this
    }

    /** The stand-in's certificate for the app's domains; one per JVM, kept in a trust store file that the JVM reads. */
    private fun certificate(): HeldCertificate {
        val kept = System.getProperty("standin.certificate")
        if (kept != null) return HeldCertificate.decode(File(kept).readText())
        val held = HeldCertificate.Builder()
            .commonName("stand-in")
            .apply { ownDomains.forEach { addSubjectAlternativeName(it); addSubjectAlternativeName("*.$it") } }
            .apply { FirebaseHandlers.hosts.forEach { addSubjectAlternativeName(it) } }
            .addSubjectAlternativeName("localhost")
            .build()
        val dir = File(System.getProperty("java.io.tmpdir"), "stand-in-" + ProcessHandle.current().pid()).apply { mkdirs() }
        val pem = File(dir, "certificate.pem").apply { writeText(held.certificatePem() + held.privateKeyPkcs8Pem()) }
        val trustStore = File(dir, "trust.p12")
        val keyStore = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("stand-in", held.certificate) }
        FileOutputStream(trustStore).use { keyStore.store(it, "stand-in".toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", trustStore.absolutePath)
        System.setProperty("javax.net.ssl.trustStorePassword", "stand-in")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("standin.certificate", pem.absolutePath)
        return held
    }

    fun isOwnHost(host: String): Boolean = ownDomains.any { host == it || host.endsWith(".$it") }

    private class Routing : Dispatcher() {
        private val tunnel = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)

        override fun peek(): MockResponse = tunnel

        override fun dispatch(request: RecordedRequest): MockResponse {
            if (request.method == "CONNECT") {
                val host = request.requestLine.split(' ').getOrElse(1) { "" }.substringBefore(':')
                return if (isOwnHost(host) || host in FirebaseHandlers.hosts) tunnel
                else MockResponse().setResponseCode(403).setSocketPolicy(SocketPolicy.DISCONNECT_AT_END)
            }
            val call = Call.of(request)
            if (call.path.startsWith("/socket.io")) return sockets.upgrade(call)
            val response = try {
                synchronized(store) { router.dispatch(call) }
            } catch (e: Exception) {
                e.printStackTrace(System.out)
                Reply.error(500, e.toString())
            }
            // -Dstandin.log=true prints each request and its answer's status.
            if (System.getProperty("standin.log") == "true") println("stand-in: ${call.method} ${call.host}${call.path} -> ${response.status}")
            return response
        }
    }
}
