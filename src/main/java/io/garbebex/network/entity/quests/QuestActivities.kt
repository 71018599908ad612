package io.garbebex.network.entity.quests

import Hb.b

/**
 * status and type are raw Ints and point values are Doubles. Title and description use
 * QuestActivityLang, while steps use ApiQuestSteps with its smaller language set.
 */
class QuestActivities(
    @b("_id")
    private val _id: String?,
    @b("clickId")
    private val clickId: String?,
    @b("currency")
    private val currency: String?,
    @b("currencyUnicode")
    private val currencyUnicode: String?,
    @b("description")
    private val description: QuestActivityLang?,
    @b("excludedRegions")
    private val excludedRegions: List<String>?,
    @b("interstitialCompleted")
    private val interstitialCompleted: Int?,
    @b("interstitials")
    private val interstitials: Int?,
    @b("point")
    private val point: Double?,
    @b("pointsCompleted")
    private val pointsCompleted: Double?,
    @b("status")
    private val status: Int?,
    @b("steps")
    private val steps: ApiQuestSteps?,
    @b("target")
    private val target: String?,
    @b("thumbnail")
    private val thumbnail: String?,
    @b("title")
    private val title: QuestActivityLang?,
    @b("tutorialUrl")
    private val tutorialUrl: String?,
    @b("type")
    private val type: Int?
)
