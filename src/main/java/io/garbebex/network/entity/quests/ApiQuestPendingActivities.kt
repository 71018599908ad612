package io.garbebex.network.entity.quests

import Hb.b

/**
 * paymentStatus and status are raw Ints, and this class defines no mapping for them.
 */
class ApiQuestPendingActivities(
    @b("paymentStatus")
    private val paymentStatus: Int?,
    @b("quest")
    private val quest: QuestActivities?,
    @b("reason")
    private val reason: String?,
    @b("status")
    private val status: Int?
)
