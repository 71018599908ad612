// The servers' stand-in (see StandIn.kt): racing (brivano/BrivaNoApi) and the garbebex-games namespace
// (games/GamesSocketConfig): the racing session's join and bets acked from the store, its updates sent to the players.
// A race runs and ends by the stand-in's own calls (startRace, finishRace), as the server's clock would run and end it:
// its result is computed from its cars' capabilities on its road.
// A game room (Ludo and the other SDK games) is created on the garbebex-rooms namespace: kept as a room, then joined
// as any room is (RoomSocketHandlers' fe_join_room answers with the room and, through joinData, its game; a
// member's join takes a place at its table, and a full table starts the game). A game ends by the stand-in's own call
// (finishGame), the game being played inside the game SDK.
package server

import com.google.gson.JsonElement
import com.google.gson.JsonObject

object GameHandlers : Handlers {
    private val store get() = StandIn.store
    private val games get() = StandIn.sockets.namespace("garbebex-games")

    override fun register(standIn: StandIn) {
        val r = standIn.router

        r.get("/racing-game/cars") { call ->
            call.userId ?: return@get Reply.unauthorized()
            Reply.ok(store.table("racingCars").map(::car))
        }
        // Every finished race, newest first: its winner, how many won and what they won.
        r.get("/racing-game/history") { call ->
            call.userId ?: return@get Reply.unauthorized()
            Reply.ok(page(call, finished()).map { race ->
                val winning = betsOf(race).filter { it.str("carId") == race.str("winnerCarId") }
                obj("sessionId" to race.str("_id"), "sessionTime" to race.str("sessionTime"), "result" to carOf(race.str("winnerCarId")),
                    "winnersCount" to winning.map { it.str("userId") }.distinct().size, "prizes" to winning.sumOf { it.num("prize") })
            })
        }
        // The finished races the user bet on: what they spent and won.
        r.get("/racing-game/my-history") { call ->
            val user = call.userId ?: return@get Reply.unauthorized()
            Reply.ok(page(call, finished().filter { race -> betsOf(race).any { it.str("userId") == user } }).map { race ->
                val mine = betsOf(race).filter { it.str("userId") == user }
                obj("sessionId" to race.str("_id"), "sessionTime" to race.str("sessionTime"), "result" to carOf(race.str("winnerCarId")),
                    "mySpend" to mine.sumOf { it.num("amount") }, "myPrizes" to mine.sumOf { it.num("prize") })
            })
        }
        // One race: the session and its winners' board.
        r.get("/racing-game/session-details") { call ->
            val user = call.userId ?: return@get Reply.unauthorized()
            val race = store.find("racingSessions", call.query("sessionId")) ?: return@get Reply.error(404, "No such session")
            val board = betsOf(race).filter { it.num("prize") > 0 }.groupBy { it.str("userId") }.entries
                .sortedByDescending { (_, bets) -> bets.sumOf { it.num("prize") } }
                .mapIndexed { i, (userId, bets) ->
                    val u = store.user(userId)
                    obj("userId" to userId, "userName" to u?.str("name"), "userImage" to u?.str("profilePic"), "country" to "IN",
                        "rank" to i + 1, "prize" to bets.sumOf { it.num("prize") }, "totalSpend" to bets.sumOf { it.num("amount") },
                        "winnerBetSpend" to bets.sumOf { it.num("amount") })
                }
            Reply.ok(obj("session" to session(race, user), "leaderboard" to board, "myWinner" to board.firstOrNull { it.str("userId") == user },
                "winnersCount" to board.size, "tips" to 0))
        }

        // The game socket: joining the racing game's current race (a new one when none takes bets) and betting on it.
        games.on("fe_racing_game_join") { client, data ->
            val user = client.userId ?: return@on error("Not signed in", "VALIDATION")
            val race = store.where("racingSessions") { it.str("state") == "BET" }.lastOrNull()
                ?: store.add("racingSessions", obj("_id" to store.newId("racing-session"), "gameName" to "RACING_GAME", "state" to "BET",
                    "parentId" to data.field("gameId"), "sessionTime" to now()))
            client.join(race.str("_id")!!)
            obj("data" to session(race, user))
        }
        games.on("fe_racing_game_bet") { client, data ->
            val user = client.userId ?: return@on error("Not signed in", "VALIDATION")
            val race = store.where("racingSessions") { it.str("state") == "BET" }.lastOrNull()
                ?: return@on error("No race takes bets now", "BASIC")
            val bets = data.takeIf { it.isJsonObject }?.asJsonObject?.getAsJsonArray("bets")?.map { it.asJsonObject }.orEmpty()
            val total = bets.sumOf { it.num("amount") }
            if (bets.isEmpty() || total <= 0) return@on error("No bet", "VALIDATION")
            if (store.diamonds(user) < total) return@on error("Not enough diamonds", "INSUFFICIENT_BALANCE")
            val balance = store.credit(user, -total)
            for (bet in bets) {
                store.add("racingBets", obj("sessionId" to race.str("_id"), "userId" to user,
                    "carId" to bet.str("carBetId")?.removePrefix("carbet-"), "amount" to bet.num("amount"), "prize" to 0))
            }
            sendUpdate(race)
            obj("data" to obj("balance" to balance))
        }

        // A game room created from the game's options: an audio room owned by its creator, holding the game's choices.
        val rooms = standIn.sockets.namespace(RoomSocketHandlers.NAMESPACE)
        val createGameRoom = { client: SocketHub.Client, data: JsonElement ->
            val user = client.userId
            if (user == null) error("Not signed in", "VALIDATION")
            else {
                // The creator's bet: the chosen plan's diamonds, taken from the wallet.
                val bet = store.find("roomGamePlans", data.asJsonObject.str("planId"))?.num("diamonds") ?: 0
                if (store.diamonds(user) < bet) error("Not enough diamonds", "INSUFFICIENT_BALANCE")
                else {
                    store.credit(user, -bet)
                    val room = addGameRoom(user, data.asJsonObject)
                    rooms.handle(client, "fe_join_room", obj("roomId" to room.str("_id")))
                }
            }
        }
        rooms.on("fe_game_room_create", createGameRoom)
    }

    /**
     * Keeps the game room [userId] creates with the choices [game] (fe_game_room_create's data): an audio room named
     * after the game, listed in the games feed (its rooms' sub category "game").
     */
    fun addGameRoom(userId: String, game: JsonObject): JsonObject =
        store.add("rooms", obj("name" to game.str("gameName"), "privacy" to "public", "type" to "free",
            "roomStatus" to "active", "mediaType" to "audio", "ownerId" to userId, "username" to store.user(userId)?.str("username"),
            "category" to "games", "creatorSubCategories" to listOf("game"), "allowChat" to game.bool("allowChat"),
            "gameId" to game.str("gameId"), "planId" to game.str("planId"), "gameMode" to game.str("mode"),
            "playerCount" to game.num("playerCount"), "gameType" to (game.str("type") ?: "PUBLIC"), "gameStatus" to "WAITING",
            "gamePlayers" to listOf(userId), "allowVideo" to game.bool("allowVideo")))

    /**
     * What a game room's join answer adds (RRoomJoin): its game session as the room's mode (GAME_V2) and its
     * player table; null for any other room.
     */
    fun joinData(room: JsonObject): Map<String, Any?>? {
        room.str("gameId") ?: return null
        return mapOf("mode" to obj("name" to "GAME_V2", "data" to gameSession(room)),
            "gamePlayerTable" to players(room).mapNotNull(::player), "gameWaitlist" to emptyList<JsonObject>())
    }

    /**
     * [userId] has joined the game room [room]: while its game waits for players they take a place at its table; a
     * full table starts the game (its players are sent the table, then the start).
     */
    fun memberJoined(userId: String, room: JsonObject) {
        if (room.str("gameId") == null || room.str("gameStatus") != "WAITING" || userId in players(room)) return
        if (players(room).size >= room.num("playerCount")) return
        room.getAsJsonArray("gamePlayers").add(userId)
        val roomId = room.str("_id")!!
        RoomSocketHandlers.emit(roomId, "be_game_player_table_changed", obj("players" to players(room).mapNotNull(::player)))
        if (players(room).size >= room.num("playerCount")) {
            room.addProperty("gameStatus", "START_IN_PROGRESS")
            RoomSocketHandlers.emit(roomId, "be_game_start_in_progress",
                obj("gameSession" to gameSession(room), "seatTable" to RoomSocketHandlers.seatTable(room)))
        }
    }

    private fun players(room: JsonObject): List<String> = room.getAsJsonArray("gamePlayers")?.map { it.asString }.orEmpty()

    /** A player as ApiRoomGameMember reads it. */
    private fun player(userId: String): JsonObject? = store.user(userId)?.let {
        obj("userId" to userId, "name" to it.str("name"), "photo" to it.str("profilePic"), "isReady" to true, "country" to "IN", "level" to 1)
    }

    /** The game room's game as ApiRoomGameSession reads it: its owner, plan (bet and prize) and state. */
    private fun gameSession(room: JsonObject): JsonObject {
        val plan = store.find("roomGamePlans", room.str("planId"))
        val bet = plan?.num("diamonds") ?: 0
        return obj("gameId" to room.str("gameId"), "gameSessionId" to room.str("_id"), "name" to room.str("name"),
            "players" to room.num("playerCount"), "type" to room.str("gameType"), "mode" to room.str("gameMode"),
            "betAmount" to bet, "prizeDiamonds" to bet * room.num("playerCount"), "prizeGari" to (plan?.num("gariReward") ?: 0),
            "status" to room.str("gameStatus"), "gameOwner" to room.str("ownerId")?.let(::player), "bots" to emptyList<JsonObject>(),
            "allowVideo" to room.bool("allowVideo"))
    }

    /**
     * Ends the game played in the game room [roomId] with [winnerId] first, as the game's server would: its players
     * (the room's members) are sent the result, the winner's WIN and the others' LOSE; the winner is credited the
     * plan's reward (its diamonds for each player).
     */
    fun finishGame(roomId: String, winnerId: String) {
        val players = store.where("roomMembers") { it.str("roomId") == roomId && !it.bool("left") }.mapNotNull { it.str("userId") }
        val plan = store.find("roomGamePlans", store.find("rooms", roomId)?.str("planId"))
        store.credit(winnerId, (plan?.num("diamonds") ?: 0) * players.size)
        RoomSocketHandlers.emit(roomId, "be_game_ended", obj("isRematchAvailable" to false, "leaderboard" to players.map {
            obj("userId" to it, "result" to if (it == winnerId) "WIN" else "LOSE", "score" to if (it == winnerId) 1 else 0, "isBot" to false)
        }))
    }

    /**
     * Closes the race [sessionId]'s bets and runs it, as the server's clock would: each car's time on each stretch of
     * the road is computed from its capability on that stretch's road type (see [times]), and the car fastest over
     * the whole road wins; the players are sent the running race with its result's render data.
     */
    fun startRace(sessionId: String) {
        synchronized(store) {
            val race = store.find("racingSessions", sessionId) ?: error("no race $sessionId")
            race.addProperty("winnerCarId", store.table("racingCars").minByOrNull { times(it).sum() }?.str("_id"))
            race.addProperty("state", "GAME_IN_PROGRESS")
            sendUpdate(race)
        }
    }

    /**
     * Ends the race [sessionId] (run first if it still takes bets): each bet on its winner wins its amount times the
     * car's odds, credited to its user's wallet; the players are sent the result.
     */
    fun finishRace(sessionId: String) {
        synchronized(store) {
            val race = store.find("racingSessions", sessionId) ?: error("no race $sessionId")
            if (race.str("state") == "BET") startRace(sessionId)
            val winnerCarId = race.str("winnerCarId")
            val odds = store.find("racingCars", winnerCarId)?.get("standartOdds")?.asDouble ?: error("no car $winnerCarId")
            for (bet in betsOf(race).filter { it.str("carId") == winnerCarId }) {
                val prize = (bet.num("amount") * odds).toLong()
                bet.addProperty("prize", prize)
                store.credit(bet.str("userId")!!, prize)
            }
            race.addProperty("state", "FINISHED")
            sendUpdate(race)
        }
    }

    /** The race's road: its stretches' road types, each 100 long. */
    private val roadTypes = listOf("EXPRESSWAY", "POTHOLES", "EXPRESSWAY")

    /** [car]'s time in milliseconds on each stretch of the road: 10 ms a unit of length at its capability there. */
    private fun times(car: JsonObject): List<Long> = roadTypes.map { type ->
        val capability = car.getAsJsonObject("capabilities")?.get(type)?.asDouble?.takeIf { it > 0 } ?: 1.0
        (100 * 10 / capability).toLong()
    }

    private fun sendUpdate(race: JsonObject) {
        for (client in games.clients.filter { race.str("_id") in it.channels }) {
            client.emit("be_racing_game_session_updated", obj("session" to session(race, client.userId)))
        }
    }

    private fun error(message: String, type: String) = obj("error" to obj("message" to message, "type" to type))

    private fun JsonElement.field(name: String): String? = takeIf { it.isJsonObject }?.asJsonObject?.str(name)

    private fun now() = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString()

    private fun finished() = store.where("racingSessions") { it.str("state") == "RESULT" || it.str("state") == "FINISHED" }.sortedByDescending { it.str("sessionTime") }

    private fun page(call: Call, rows: List<JsonObject>): List<JsonObject> =
        rows.drop(call.query("offset")?.toIntOrNull() ?: 0).take(call.query("limit")?.toIntOrNull() ?: 20)

    private fun betsOf(race: JsonObject) = store.where("racingBets") { it.str("sessionId") == race.str("_id") }

    private fun carOf(id: String?): JsonObject? = store.find("racingCars", id)?.let(::car)

    private fun car(row: JsonObject) = row.copy().apply { addProperty("id", row.str("_id")) }

    /** The race as the app reads it (ApiGameRacingSession), with [userId]'s own bets. */
    private fun session(race: JsonObject, userId: String?): JsonObject {
        val bets = betsOf(race)
        val cars = store.table("racingCars")
        val carBets = cars.map { c ->
            obj("id" to "carbet-" + c.str("_id"), "car" to car(c), "totalBetAmount" to bets.filter { it.str("carId") == c.str("_id") }.sumOf { it.num("amount") },
                "dynamicOdds" to c.get("standartOdds"), "dynamicWinRate" to c.get("standartWinRate"))
        }
        val winner = race.str("winnerCarId")
        val road = roadTypes.map { obj("roadType" to it, "length" to 100) }
        return obj(
            "sessionId" to race.str("_id"), "gameName" to "RACING_GAME", "state" to race.str("state"),
            "timeLeft" to if (race.str("state") == "BET") 30_000 else 0, "road" to road, "carBets" to carBets,
            "myBets" to bets.filter { it.str("userId") == userId }.map { obj("carBetId" to "carbet-" + it.str("carId"), "betAmount" to it.num("amount")) },
            "totalBetsAmount" to bets.sumOf { it.num("amount") }, "totalBetsCount" to bets.size,
            "membersCount" to bets.map { it.str("userId") }.distinct().size,
            "result" to winner?.let { w ->
                obj("winner" to carBets.first { it.str("id") == "carbet-$w" },
                    "renderData" to cars.map { c ->
                        obj("carId" to c.str("_id"), "timeline" to road.zip(times(c)) { f, time ->
                            obj("roadType" to f.str("roadType"), "length" to 100, "duration" to time)
                        })
                    })
            },
            "configuration" to obj("durations" to obj("BET" to 30, "RESULT" to 10, "GAME_IN_PROGRESS" to 15, "START_IN_PROGRESS" to 3),
                "bets" to obj("max" to 1000, "min" to 10, "step" to 10, "holdStep" to 10, "holdScaleFactor" to 2)),
            "rewardData" to bets.filter { it.num("prize") > 0 }.map { obj("userId" to it.str("userId"), "rewardAmount" to it.num("prize")) },
        )
    }
}
