package app.deviceparams

import android.content.Context
import android.os.Build

/**
 * The facts about this device and app install that analytics events carry: maker, model, Android
 * release and the app's version name.
 */
class DeviceParamsSource(private val context: Context) {

    fun read(): Map<String, Any?> = mapOf(
        "Manufacturer" to Build.MANUFACTURER,
        "Model" to Build.MODEL,
        "OS Version" to Build.VERSION.RELEASE,
        "App Version" to runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull()
    )
}
