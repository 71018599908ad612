/*
 * Holds a poll's duration and its answer window as raw longs.
 */
package io.garbebex.network.entity.rooms.poll

import com.google.gson.annotations.SerializedName

class ApiPollConfiguration {

    /**
     * Both fields stay 0 when their keys are missing, so a 0 may mean "not sent".
     */
    @SerializedName("duration")
    val duration: Long = 0L

    @SerializedName("timeToAnswer")
    val timeToAnswer: Long = 0L

    override fun toString(): String =
        "ApiPollConfiguration(duration=$duration, timeToAnswer=$timeToAnswer)"
}
