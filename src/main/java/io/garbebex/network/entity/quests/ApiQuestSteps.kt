package io.garbebex.network.entity.quests

import Hb.b

/**
 * Steps cover only four languages, fewer than QuestActivityLang, so other languages have no list
 * here.
 */
class ApiQuestSteps(
    @b("english")
    private val english: List<Steps>?,
    @b("hindi")
    private val hindi: List<Steps>?,
    @b("malayalam")
    private val malayalam: List<Steps>?,
    @b("tamil")
    private val tamil: List<Steps>?
) {
    class Steps(
        @b("description")
        private val description: String?,
        @b("logo")
        private val logo: String?
    )
}
