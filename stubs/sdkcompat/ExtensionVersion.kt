// The R (API 30) SDK extension level under the name the app's code uses (sdkcompat.ExtensionVersion): the check
// androidx.activity's photo picker makes (extension 2 or higher has the system picker); 0 below API 30.
package sdkcompat

import android.os.Build
import android.os.ext.SdkExtensions

object ExtensionVersion {
    fun current(): Int =
        if (Build.VERSION.SDK_INT >= 30) SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) else 0
}
