/*
 * Maps the lowercase role strings from the wire to the constants below.
 */
package io.garbebex.network.entity.rooms.socket

import com.google.gson.annotations.SerializedName

enum class RMemberRole {
    @SerializedName("owner")
    Owner,

    @SerializedName("admin")
    Admin,

    @SerializedName("moderator")
    Moderator,

    @SerializedName("listener")
    Listener,

    @SerializedName("super")
    Super,

    @SerializedName("ghost")
    Ghost,

    @SerializedName("guest")
    Guest,

    @SerializedName("host")
    Host,

    @SerializedName("speaker")
    Speaker,

    @SerializedName("viewer")
    Viewer,

    @SerializedName("publisher")
    Publisher,

    /**
     * The JSON values here use snake case, "on_stage" and "audio_only", unlike the Kotlin names.
     */
    @SerializedName("on_stage")
    OnStage,

    @SerializedName("audio_only")
    AudioOnly
}
