// media3's Util (served) under the name that the app's code uses (app.platform.PlatformUtil): CodecFactory reads its
// SDK_INT (the device's API level, as media3 reports it).
package app.platform

typealias PlatformUtil = androidx.media3.common.util.Util
