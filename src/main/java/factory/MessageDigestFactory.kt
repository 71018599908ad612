package factory

/** Makes a fresh message-digest holder for each key computation, and resets (app.util2.SdkLogger implements it). */
interface MessageDigestFactory {
    fun reset()

    fun createDigest(): Any
}
