/*
 * Decodes a quest's activity list together with completed and total counts and a completion flag.
 */
package io.garbebex.network.entity.quests

import com.google.gson.annotations.SerializedName

/**
 * All fields are private and nullable, and nothing here derives isCompleted from the two counts,
 * so the server's values are kept as sent.
 */
class ApiQuestActivites(
    @SerializedName("activities")
    private val activities: List<QuestActivities>?,
    @SerializedName("completedActivitiesCount")
    private val completedActivitiesCount: Int?,
    @SerializedName("isCompleted")
    private val isCompleted: Boolean?,
    @SerializedName("totalActivitiesCount")
    private val totalActivitiesCount: Int?
)
