// The servers' stand-in (see StandIn.kt): the rooms' quizzes (quiz2.QuizApi). Quizzes are the store's table
// "quizzes", their questions "quizQuestions" (with the index of the right option); each answer is kept in
// "quizAnswers" and the leaderboard ranks the players by their right answers.
package server

import com.google.gson.JsonObject

object RoomQuizHandlers {

    fun register(standIn: StandIn) {
        val r = standIn.router
        // The quizzes the user may host (as the room socket sends a quiz: with its master and meta).
        r.get("/v1/user/quizzes") { call -> Reply.ok(StandIn.store.table("quizzes").map { details(it.str("_id")!!, call.userId ?: "") }) }
        r.get("/v1/user/rules") { Reply.ok(obj("rules" to StandIn.store.table("quizRules").map { it.str("text") })) }
        r.post("/v1/user/question-answer") { call ->
            val userId = call.userId ?: return@post Reply.unauthorized()
            val body = call.json
            answerAs(userId, body.str("quizId"), body.str("questionId"), body.num("selectedOption").toInt())
            Reply.ok(null)
        }
        r.get("/v1/user/leaderboard/{quizId}") { call -> Reply.ok(leaderboard(call.param("quizId"))) }
        // The room socket's quiz requests (fe_submit_answer is RoomSocketHandlers'): a member joins the quiz.
        StandIn.sockets.namespace(RoomSocketHandlers.NAMESPACE).on("fe_join_quiz") { client, data ->
            val quizId = data.asJsonObject.str("quizId")
            StandIn.store.add("quizPlayers", obj("quizId" to quizId, "userId" to client.userId))
            obj("data" to obj("quizId" to quizId))
        }
        // The quiz master's requests: the quiz opened to the room, then started.
        StandIn.sockets.namespace(RoomSocketHandlers.NAMESPACE).on("fe_init_quiz") { client, data ->
            initQuizAs(client.userId ?: "", roomOf(client.userId), data.asJsonObject.str("quizId") ?: "")
            obj()
        }
        StandIn.sockets.namespace(RoomSocketHandlers.NAMESPACE).on("fe_start_quiz") { client, data ->
            startQuizAs(client.userId ?: "", roomOf(client.userId), data.asJsonObject.str("quizId") ?: "")
            obj()
        }
        // Her question's summary (the answers by option; the ack's data is ApiQuestionSummary), the next question shown
        // to the room (be_next_question), then the quiz completed.
        StandIn.sockets.namespace(RoomSocketHandlers.NAMESPACE).on("fe_question_summary") { client, data ->
            obj("data" to summary(client.userId ?: "", data.asJsonObject.str("questionId") ?: ""))
        }
        StandIn.sockets.namespace(RoomSocketHandlers.NAMESPACE).on("fe_next_question") { client, data ->
            val question = StandIn.store.find("quizQuestions", data.asJsonObject.str("questionId"))
            if (question != null) RoomSocketHandlers.emit(roomOf(client.userId), "be_next_question", questionData(client.userId ?: "", question))
            obj()
        }
        StandIn.sockets.namespace(RoomSocketHandlers.NAMESPACE).on("fe_complete_quiz") { client, data ->
            completeQuizAs(client.userId ?: "", roomOf(client.userId), data.asJsonObject.str("quizId") ?: "")
            obj()
        }
    }

    /** The question [questionId]'s summary: its right option, the players' answers by option and the next question. */
    private fun summary(hostId: String, questionId: String): JsonObject {
        val question = StandIn.store.find("quizQuestions", questionId) ?: JsonObject()
        val quizId = question.str("quizId") ?: ""
        val answers = StandIn.store.where("quizAnswers") { it.str("questionId") == questionId }
        val options = question(question).getAsJsonArray("options")
        val questions = StandIn.store.where("quizQuestions") { it.str("quizId") == quizId }
        return obj("question" to question(question), "correctOption" to options.firstOrNull { it.asJsonObject.getAsJsonObject("option_meta").num("is_correct").toInt() == 1 },
            "answerDistributionWithPercentage" to obj(*options.map { option ->
                val count = answers.count { it.num("selectedOption").toInt() == option.asJsonObject.num("option_no").toInt() }
                option.asJsonObject.num("option_no").toInt().toString() to obj("value" to count, "percentage" to if (answers.isEmpty()) 0 else count * 100 / answers.size)
            }.toTypedArray()),
            "quiz" to details(quizId, hostId), "nextQuestionId" to questions.getOrNull(questions.indexOfFirst { it.str("_id") == questionId } + 1)?.str("_id"))
    }

    /** The room [userId] is in (the member row he has not left). */
    private fun roomOf(userId: String?): String =
        StandIn.store.where("roomMembers") { it.str("userId") == userId && !it.bool("left") }.lastOrNull()?.str("roomId") ?: ""

    /** The host starts the quiz [quizId]: its questions go to the room, with the countdown's seconds (be_start_quiz). */
    fun startQuizAs(hostId: String, roomId: String, quizId: String) {
        val quiz = details(quizId, hostId).apply {
            add("questions", arr(StandIn.store.where("quizQuestions") { it.str("quizId") == quizId }.map { question(it) }))
        }
        RoomSocketHandlers.emit(roomId, "be_start_quiz", obj("quizData" to obj("quiz" to quiz, "timer" to 3, "recalcTimer" to 3)))
    }

    /** The room's host [hostId] opens the quiz [quizId] in the room [roomId]: its members see it and may join (be_init_quiz). */
    fun initQuizAs(hostId: String, roomId: String, quizId: String) =
        RoomSocketHandlers.emit(roomId, "be_init_quiz", obj("quiz" to details(quizId, hostId)))

    /** The host starts the question [questionId] (be_start_question). */
    fun startQuestionAs(hostId: String, roomId: String, questionId: String) {
        val question = StandIn.store.find("quizQuestions", questionId) ?: return
        RoomSocketHandlers.emit(roomId, "be_start_question", questionData(hostId, question))
    }

    /** A question as the room socket sends it (its ApiQuestionEntity under "questionData"). */
    private fun questionData(hostId: String, question: JsonObject): JsonObject = obj("questionData" to obj("questionId" to question.str("_id"),
        "questionTimer" to details(question.str("quizId")!!, hostId).num("duration_per_question"), "question" to question(question),
        "quiz" to details(question.str("quizId")!!, hostId)))

    /** The host completes the quiz: the players' leaderboard goes to the room (be_complete_quiz). */
    fun completeQuizAs(hostId: String, roomId: String, quizId: String) =
        RoomSocketHandlers.emit(roomId, "be_complete_quiz", obj("completeQuizData" to obj("quiz" to details(quizId, hostId), "leaderboard" to leaderboard(quizId))))

    /** The quiz as the room socket sends it (ApiQuizDetails). */
    private fun details(quizId: String, hostId: String): JsonObject {
        val quiz = StandIn.store.find("quizzes", quizId) ?: JsonObject()
        return quiz(quiz).apply { add("quiz_master", gson.toJsonTree(hostId)); add("quiz_meta", obj("rewards" to arr(emptyList<Any>()), "player_count" to 0)) }
    }

    /** A question (ApiQuizQuestion): its options numbered from 0, the right one marked. */
    private fun question(question: JsonObject): JsonObject = obj("id" to question.str("_id"),
        "question_position" to StandIn.store.where("quizQuestions") { it.str("quizId") == question.str("quizId") }.indexOfFirst { it.str("_id") == question.str("_id") } + 1,
        "text" to question.str("text"),
        "duration" to 15, "options" to question.getAsJsonArray("options").mapIndexed { i, option ->
            obj("option_no" to i, "option_meta" to obj("text" to option.asString, "is_correct" to if (i == question.num("answer").toInt()) 1 else 0))
        })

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
        "start_time" to quiz.str("startTime"), "start_time_proposed" to quiz.str("startTimeProposed"))
}
