/*
 * Holds nullable direct-message permission flags, each mapped to the JSON key with the same name;
 * a key missing from the JSON leaves its field null.
 */
package io.garbebex.network.entity.paid.dm

import com.google.gson.annotations.SerializedName

data class ApiDMPermission(
    @SerializedName("receiveSelveRen")
    val receiveSelveRen: Boolean? = null,
    @SerializedName("receiveAudioCall")
    val receiveAudioCall: Boolean? = null,
    @SerializedName("receiveVelveTra")
    val receiveVelveTra: Boolean? = null,
    @SerializedName("isMarkedAsStreamerByAdmin")
    val isMarkedAsStreamerByAdmin: Boolean? = null
)
