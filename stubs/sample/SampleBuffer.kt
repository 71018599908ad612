// media3's decoder CryptoInfo under the name the app's code gives it; cryptoInfo = the framework CryptoInfo.
package sample

typealias SampleBuffer = androidx.media3.decoder.CryptoInfo

val SampleBuffer.cryptoInfo: android.media.MediaCodec.CryptoInfo
    get() = frameworkCryptoInfo
