// The Kotlin standard library's Android SDK version probe under the name that the app's code uses
// (platform.PlatformVersion): Build.VERSION.SDK_INT read by reflection, null off Android.
package platform

object PlatformVersion {
    @JvmField
    val version: Int? = try {
        Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
    } catch (e: Throwable) {
        null
    }
}
