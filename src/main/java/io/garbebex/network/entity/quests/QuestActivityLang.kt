package io.garbebex.network.entity.quests

import Hb.b

/**
 * Twelve languages, each a nullable string; any one may be absent, so callers need their own
 * fallback.
 */
class QuestActivityLang(
    @b("arabic")
    private val arabic: String?,
    @b("bengali")
    private val bengali: String?,
    @b("english")
    private val english: String?,
    @b("gujarati")
    private val gujarati: String?,
    @b("hindi")
    private val hindi: String?,
    @b("kannada")
    private val kannada: String?,
    @b("malayalam")
    private val malayalam: String?,
    @b("marathi")
    private val marathi: String?,
    @b("odia")
    private val odia: String?,
    @b("punjabi")
    private val punjabi: String?,
    @b("tamil")
    private val tamil: String?,
    @b("telugu")
    private val telugu: String?
)
