/*
 * Request body sending its list under bannedApps, and an empty list goes as [].
 */
package io.garbebex.network.entity.spamprotection

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ApiSpamsAppsRequest(
    @SerializedName("bannedApps")
    private val bannedApps: ArrayList<String>
)
