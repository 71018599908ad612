package io.garbebex.network.entity.quiz.rules

import Hb.b

class ApiQuizGeneralRules {
    /**
     * These keys are upper case and must keep that exact spelling.
     */
    @b("HEADING")
    val heading: String? = null

    @b("RULES")
    val rules: List<String>? = null
}
