/*
 * Describes one quest activity decoded by Gson: ids, currency, multilingual title and description,
 * interstitial and point progress, steps, links and integer status and type codes. Text fields
 * nest QuestActivityLang, steps nest ApiQuestSteps, and the type itself is reused inside
 * ApiQuestActivites and ApiQuestPendingActivities.
 */
package io.garbebex.network.entity.quests

import com.google.gson.annotations.SerializedName

/**
 * Progress is held twice, once as integer counts in interstitials and interstitialCompleted and
 * once as doubles in point and pointsCompleted, and none is checked against its total here. Every
 * property is private and nullable, so a missing key simply stays null.
 */
class QuestActivities(
    @SerializedName("_id")
    private val _id: String?,
    @SerializedName("clickId")
    private val clickId: String?,
    @SerializedName("currency")
    private val currency: String?,
    @SerializedName("currencyUnicode")
    private val currencyUnicode: String?,
    @SerializedName("description")
    private val description: QuestActivityLang?,
    @SerializedName("excludedRegions")
    private val excludedRegions: List<String>?,
    @SerializedName("interstitialCompleted")
    private val interstitialCompleted: Int?,
    @SerializedName("interstitials")
    private val interstitials: Int?,
    @SerializedName("point")
    private val point: Double?,
    @SerializedName("pointsCompleted")
    private val pointsCompleted: Double?,
    @SerializedName("status")
    private val status: Int?,
    @SerializedName("steps")
    private val steps: ApiQuestSteps?,
    @SerializedName("target")
    private val target: String?,
    @SerializedName("thumbnail")
    private val thumbnail: String?,
    @SerializedName("title")
    private val title: QuestActivityLang?,
    @SerializedName("tutorialUrl")
    private val tutorialUrl: String?,
    @SerializedName("type")
    private val type: Int?
)
