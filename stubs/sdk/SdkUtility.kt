// The Facebook SDK's internal Utility under the name that the app's code uses (sdk.SdkUtility): readStreamToString
// and the data processing options (extraParameters) hand on to com.facebook.internal.Utility.
package sdk

import com.facebook.internal.Utility
import java.io.InputStream
import org.json.JSONObject

object SdkUtility {
    @JvmStatic
    fun readStreamToString(inputStream: InputStream): String = Utility.readStreamToString(inputStream)

    @JvmStatic
    fun extraParameters(): JSONObject? = Utility.dataProcessingOptions
}
