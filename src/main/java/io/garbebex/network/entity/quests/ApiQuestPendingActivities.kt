/*
 * Represents one pending quest activity with its payment status, a reason and a status code.
 */
package io.garbebex.network.entity.quests

import com.google.gson.annotations.SerializedName

/**
 * Wraps a QuestActivities object under "quest"; both statuses stay raw integers with no mapping
 * defined here.
 */
class ApiQuestPendingActivities(
    @SerializedName("paymentStatus")
    private val paymentStatus: Int?,
    @SerializedName("quest")
    private val quest: QuestActivities?,
    @SerializedName("reason")
    private val reason: String?,
    @SerializedName("status")
    private val status: Int?
)
