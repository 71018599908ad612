package io.garbebex.network.entity.quests

import Hb.b

/**
 * Counts and the completion flag are private and nullable; nothing checks completed against total.
 */
class ApiQuestActivites(
    @b("activities")
    private val activities: List<QuestActivities>?,
    @b("completedActivitiesCount")
    private val completedActivitiesCount: Int?,
    @b("isCompleted")
    private val isCompleted: Boolean?,
    @b("totalActivitiesCount")
    private val totalActivitiesCount: Int?
)
