/*
 * Caches quiz rules from the repository and fetches them only while none are held.
 */
package io.garbebex.valtara.component.live.quiz.impl

import app.quiz.state.QuizRules
import quizdomain.QuizRepository

internal class QuizRulesProvider(
    private val remoteSource: QuizRepository,
) {
    private var rules: QuizRules? = null

    private suspend fun fetchRules() {
        remoteSource.getRules().onSuccess {
            rules = it
        }
    }

    /**
     * A failed fetch leaves rules null, so this returns null and the next call fetches again.
     */
    suspend fun getRules(): QuizRules? {
        if (rules != null) {
            return rules
        }
        fetchRules()
        return rules
    }

}
