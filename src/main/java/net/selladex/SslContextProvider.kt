/*
 * Supplies TLS objects for network calls, chosen by kind. Kind 0 returns the socket factory of the
 * SSL context already held by the FocusState owner. Any other value builds a new SSLContext whose
 * trust store holds a single CA certificate read from the classpath. The two branches return
 * different types, a socket factory or a context, so callers must know which kind they asked for.
 * Each branch logs and returns null on failure.
 */
package net.selladex

import android.util.Log
import app.focus.FocusState
import app.logger.LogConfig
import app.logger.Logger2
import app.provider.Provider
import java.io.BufferedInputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

internal class SslContextProvider(
    private val owner : FocusState,
    private val kind : Int,
) : Provider {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                try {
                    Logger2.info("Pinning SSL session to DigiCertGlobalRoot CA certificate")
                    // A null context yields null without error.
                    owner.sslContext.value?.socketFactory
                } catch (t: Exception) {
                    if (LogConfig.logLevel > 0)
                        Log.d("CleverTap", "Issue in pinning SSL,", t)
                    null
                }
            }
            else -> {
                try {
                    // Load CAs from an InputStream
                    // (could be from a resource or ByteArrayInputStream or ...)
                    val context = SSLContext.getInstance("TLS")
                    val cf = CertificateFactory.getInstance("X.509")
                    val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())

                    // Creating a KeyStore containing the Amazon Root CA 1 certificate
                    val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
                    // Loading with null arguments creates an empty store, which is required before
                    // entries can be added.
                    keyStore.load(null, null)
                    // CA is loaded from a classpath resource
                    val amazonRootCAStream = BufferedInputStream(
                        keyStore.javaClass.classLoader?.getResourceAsStream("com/clevertap/android/sdk/certificates/AmazonRootCA1.cer")
                    )
                    val amazonRootCa = amazonRootCAStream.use { cf.generateCertificate(it) } as X509Certificate
                    keyStore.setCertificateEntry("AmazonRootCA1", amazonRootCa)
                    // The resulting trust managers accept only chains ending at this one
                    // certificate, in place of the platform's default CAs.
                    tmf.init(keyStore)
                    context.init(null, tmf.trustManagers, null)
                    Logger2.info("SSL Context built")

                    context
                } catch (e: Exception) {
                    // This branch logs at any non-negative level, while the kind 0 branch logs
                    // only above zero.
                    if (LogConfig.logLevel >= 0) {
                        Log.i("CleverTap", "Error building SSL Context", e)
                    }
                    null
                }
            }
        }
    }
}
