package io.garbebex.network.entity.quiz.rules

import Hb.b

class ApiQuizRules {
    /**
     * This key is upper case, matching the keys inside ApiQuizGeneralRules.
     */
    @b("GENERAL_RULES")
    val generalRules: ApiQuizGeneralRules? = null
}
