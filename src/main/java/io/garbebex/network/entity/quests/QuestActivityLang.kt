/*
 * Carries one piece of quest text in twelve languages, each read from a JSON key of the same name.
 */
package io.garbebex.network.entity.quests

import com.google.gson.annotations.SerializedName

/**
 * Each language is a separate nullable private String, so a language missing from the response is
 * null. No fallback to English or any other language is chosen here.
 */
class QuestActivityLang(
    @SerializedName("arabic")
    private val arabic: String?,
    @SerializedName("bengali")
    private val bengali: String?,
    @SerializedName("english")
    private val english: String?,
    @SerializedName("gujarati")
    private val gujarati: String?,
    @SerializedName("hindi")
    private val hindi: String?,
    @SerializedName("kannada")
    private val kannada: String?,
    @SerializedName("malayalam")
    private val malayalam: String?,
    @SerializedName("marathi")
    private val marathi: String?,
    @SerializedName("odia")
    private val odia: String?,
    @SerializedName("punjabi")
    private val punjabi: String?,
    @SerializedName("tamil")
    private val tamil: String?,
    @SerializedName("telugu")
    private val telugu: String?
)
