// A stand-in for CleverTap's local data store under the name the app's code uses
// (profilestore.LocalProfileStore): the profile fields set in this session, the crypt handler that encrypts
// their PII values (shared.ComponentHolder), the database manager the profile is stored through
// (core.DatabaseManager), the context, the device identity (profilekeys.ProfileIdentity) and the instance config.
package profilestore

import android.content.Context
import com.clevertap.android.sdk.CleverTapInstanceConfig

class LocalProfileStore(
    @JvmField val context: Context,
    @JvmField val config: CleverTapInstanceConfig,
    @JvmField val cryptHandler: Any?,
    @JvmField val databaseManager: Any?,
    @JvmField val deviceInfo: Any?,
) {
    @JvmField
    val sessionFields = HashMap<String, Any?>()
}
