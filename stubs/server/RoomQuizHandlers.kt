// The servers' stand-in (see StandIn.kt): the rooms' quizzes (quiz2.QuizApi). Quizzes are the store's table
// "quizzes", their questions "quizQuestions" (with the index of the right option); each answer is kept in
// "quizAnswers" and the leaderboard ranks the players by their right answers.
package server

import com.google.gson.JsonObject

object RoomQuizHandlers {

    fun register(standIn: StandIn) {
        val r = standIn.router
        r.get("/v1/user/quizzes") { Reply.ok(StandIn.store.table("quizzes").map { quiz(it) }) }
        r.get("/v1/user/rules") { Reply.ok(obj("rules" to StandIn.store.table("quizRules").map { it.str("text") })) }
        r.post("/v1/user/question-answer") { call ->
            val userId = call.userId ?: return@post Reply.unauthorized()
            val body = call.json
            answerAs(userId, body.str("quizId"), body.str("questionId"), body.num("selectedOption").toInt())
            Reply.ok(null)
        }
        r.get("/v1/user/leaderboard/{quizId}") { call -> Reply.ok(leaderboard(call.param("quizId"))) }
    }

    /** [userId] answers the question [questionId] of the quiz [quizId] with the option [selectedOption]. */
    fun answerAs(userId: String, quizId: String?, questionId: String?, selectedOption: Int) {
        val question = StandIn.store.find("quizQuestions", questionId)
        StandIn.store.remove("quizAnswers") { it.str("questionId") == questionId && it.str("userId") == userId }
        StandIn.store.add("quizAnswers", obj("quizId" to (quizId ?: question?.str("quizId")), "questionId" to questionId, "userId" to userId,
            "selectedOption" to selectedOption, "right" to (question != null && question.num("answer").toInt() == selectedOption)))
    }

    /** The quiz's players, by their right answers (ApiLeaderboardUser). */
    fun leaderboard(quizId: String): List<JsonObject> =
        StandIn.store.where("quizAnswers") { it.str("quizId") == quizId }.groupBy { it.str("userId") }
            .map { (userId, answers) -> userId to answers.count { it.bool("right") } }
            .sortedByDescending { it.second }
            .mapIndexedNotNull { i, (userId, score) ->
                val user = StandIn.store.user(userId) ?: return@mapIndexedNotNull null
                obj("rank" to i + 1, "score" to score.toDouble(), "userId" to userId, "name" to user.str("name"), "username" to user.str("username"),
                    "profilePic" to user.str("profilePic"), "country" to user.str("countryCode"), "gender" to user.str("gender"), "level" to 0, "up" to 0, "reward" to 0)
            }

    private fun quiz(quiz: JsonObject): JsonObject = obj("id" to quiz.str("_id"), "name" to quiz.str("name"), "description" to quiz.str("description"),
        "question_count" to StandIn.store.where("quizQuestions") { it.str("quizId") == quiz.str("_id") }.size,
        "duration_per_question" to quiz.num("durationPerQuestion"), "status" to quiz.str("status"), "quiz_type" to quiz.str("type"),
        "start_time" to quiz.str("startTime"))
}
