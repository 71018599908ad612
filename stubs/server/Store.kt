// The servers' stand-in (see StandIn.kt): its in-memory store. Tables of JSON documents, each with an
// "_id", seeded from seed.json beside this file; what the app creates, changes or sends is kept here and
// read back by the handlers. Sign-in codes, tokens and signed-out devices' temporary tokens are kept here too.
package server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.security.SecureRandom
import java.util.concurrent.atomic.AtomicLong

class Store(seed: JsonObject) {
    private val tables = LinkedHashMap<String, MutableList<JsonObject>>()
    private val ids = AtomicLong(1000)
    private val random = SecureRandom()

    /** The sign-in code kept for each number, as an SMS would have delivered it. */
    val codes = LinkedHashMap<String, String>()

    /** Each token handed out at sign-in, and the id of its user. */
    val tokens = LinkedHashMap<String, String>()

    init {
        for ((name, rows) in seed.entrySet()) {
            if (rows.isJsonArray) tables[name] = rows.asJsonArray.map { it.asJsonObject }.toMutableList()
        }
    }

    /** The rows of table [name] (an empty table is made on first use). */
    @Synchronized
    fun table(name: String): MutableList<JsonObject> = tables.getOrPut(name) { mutableListOf() }

    @Synchronized
    fun find(table: String, id: String?): JsonObject? = id?.let { table(table).firstOrNull { row -> row.str("_id") == it } }

    @Synchronized
    fun where(table: String, predicate: (JsonObject) -> Boolean): List<JsonObject> = table(table).filter(predicate)

    /** Adds [row] to [table], with a new "_id" if it has none, and returns it. */
    @Synchronized
    fun add(table: String, row: JsonObject): JsonObject {
        if (!row.has("_id")) row.addProperty("_id", newId(table))
        if (!row.has("createdAt")) row.addProperty("createdAt", java.time.Instant.now().toString())
        table(table).add(row)
        return row
    }

    @Synchronized
    fun remove(table: String, predicate: (JsonObject) -> Boolean): Boolean = table(table).removeIf(predicate)

    fun newId(prefix: String): String = prefix.trimEnd('s') + "-" + ids.incrementAndGet()

    /** A new random sign-in code for [number], kept until it is used. */
    @Synchronized
    fun newCode(number: String): String = String.format("%06d", random.nextInt(1_000_000)).also { codes[number] = it }

    /** A new token for [userId]. */
    @Synchronized
    fun newToken(userId: String): String = randomToken("t").also { tokens[it] = userId }

    /** A random token: [prefix], then two random longs in hex. */
    private fun randomToken(prefix: String) = prefix + java.lang.Long.toHexString(random.nextLong()) + java.lang.Long.toHexString(random.nextLong())

    @Synchronized
    fun userOfToken(token: String): JsonObject? = find("users", tokens[token])

    /** The temporary token of each signed-out device, by its device id (the home's widget hands it out). */
    val deviceTokens = LinkedHashMap<String, String>()

    /** The temporary token of the device [deviceId]: the one it was given, else a new one. */
    @Synchronized
    fun deviceToken(deviceId: String): String = deviceTokens.getOrPut(deviceId) { randomToken("d") }

    fun user(id: String?): JsonObject? = find("users", id)

    /** The user's diamonds (the wallet). */
    @Synchronized
    fun diamonds(userId: String): Long = user(userId)?.num("diamonds") ?: 0

    /** Adds [amount] diamonds to the user's wallet, as a paid purchase would; a negative amount spends them. */
    @Synchronized
    fun credit(userId: String, amount: Long): Long {
        val user = user(userId) ?: error("no user $userId")
        val balance = user.num("diamonds") + amount
        require(balance >= 0) { "not enough diamonds" }
        user.addProperty("diamonds", balance)
        return balance
    }

    companion object {
        /** The seed file: stubs/server/seed.json under the project's folder, or where standin.seed says. */
        fun seedFile(): File = File(System.getProperty("standin.seed") ?: "stubs/server/seed.json")

        fun seeded(): Store = Store(JsonParser.parseString(seedFile().readText()).asJsonObject)
    }
}
