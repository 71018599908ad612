// The servers' stand-in (see StandIn.kt): app/network/api/HelpAndBankApi: the FAQ and its categories, help tickets and a
// ticket's chat, bank details, documents, gallery pictures, top-up helpers, places and the tools tab's cards and tips.
// Registered by SocialHandlers.
package server

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

object HelpHandlers {
    private val store: Store get() = StandIn.store

    fun register(r: Router) {
        // FAQ (seeded: faqCategories {_id, category, categoryUrl}, faqs {_id, categoryId, category, question, explanation}).
        r.get("/faq/category") { _ -> Reply.ok(store.table("faqCategories").map { it.copy() }) }
        r.get("/faq") { call ->
            val category = call.query("categoryId")
            Reply.ok(store.where("faqs") { category == null || it.str("categoryId") == category }.map { it.copy() })
        }

        // Tickets: a number is handed out with the issue types (seeded: issueTypes {id, title}); the raised ticket keeps it.
        r.get("/ticket/ticket-number") { call ->
            call.userId ?: return@get Reply.unauthorized()
            Reply.ok(obj("ticketId" to "T-" + store.newId("ticket").substringAfter('-'), "issueType" to store.table("issueTypes").map { it.copy() }))
        }
        r.post("/ticket") { call ->
            val me = call.userId ?: return@post Reply.unauthorized()
            val parts = call.parts
            val ticketId = parts["ticketId"]?.takeIf { it.isNotBlank() } ?: return@post Reply.error(400, "ticketId is required")
            val issue = store.where("issueTypes") { it.str("id") == parts["issueType"] }.firstOrNull()
                ?: return@post Reply.error(400, "issueType is required")
            store.add("tickets", obj("ticketId" to ticketId, "userId" to me, "issueType" to issue.str("title"), "description" to parts["description"].orEmpty(),
                "userType" to "user", "status" to "open", "media" to parts["file"]?.let { media(it, parts["mediaType"]) }, "numberOfUnreadMessage" to 0))
            Reply.ok(obj(), "Ticket raised")
        }
        r.get("/ticket") { call ->
            val me = call.userId ?: return@get Reply.unauthorized()
            val rows = store.where("tickets") { it.str("userId") == me }.reversed()
            val skip = call.query("skip")?.toIntOrNull() ?: 0
            Reply.ok(rows.drop(skip).take(call.query("limit")?.toIntOrNull() ?: rows.size).map { ticket(it) })
        }
        r.get("/ticket/log/{id}") { call ->
            val ticket = ownTicket(call) ?: return@get Reply.error(404, "No such ticket")
            val messages = store.where("ticketMessages") { it.str("ticketId") == ticket.str("ticketId") }
            val skip = call.query("skip")?.toIntOrNull() ?: 0
            Reply.ok(obj("ticket" to ticket(ticket), "messages" to messages.drop(skip).take(call.query("limit")?.toIntOrNull() ?: messages.size).map { it.copy() },
                "totalMessageCount" to messages.size, "chatDisable" to (ticket.str("status") == "closed")))
        }
        r.post("/ticket/log/{id}") { call ->
            val ticket = ownTicket(call) ?: return@post Reply.error(404, "No such ticket")
            val parts = call.parts
            if (parts["message"].isNullOrBlank() && parts["file"] == null) return@post Reply.error(400, "message is required")
            val message = store.add("ticketMessages", obj("ticketId" to ticket.str("ticketId"), "userId" to call.userId, "userType" to "user",
                "message" to parts["message"].orEmpty(), "media" to parts["file"]?.let { media(it, null) }, "status" to "delivered"))
            Reply.ok(obj("ticket" to ticket(ticket), "messages" to message.copy(), "chatDisable" to false))
        }
        r.patch("/ticket/log/{id}") { call ->
            val ticket = ownTicket(call) ?: return@patch Reply.error(404, "No such ticket")
            val ids = call.json.getAsJsonArray("messageIds")?.map { it.asString }.orEmpty()
            store.where("ticketMessages") { it.str("ticketId") == ticket.str("ticketId") && it.str("_id") in ids }.forEach { it.addProperty("status", "read") }
            Reply.ok(obj())
        }
        // Files support sent in a ticket's chat (helpFiles {path, pages}): the PDF the stand-in writes of their pages.
        r.get("/uploads/{name}") { call ->
            val file = store.where("helpFiles") { it.str("path") == "/uploads/" + call.param("name") }.firstOrNull()
                ?: return@get Reply.error(404, "No such file")
            MockResponse().setHeader("Content-Type", "application/pdf")
                .setBody(Buffer().write(PdfFiles.write(file.getAsJsonArray("pages").map { it.asString })))
        }

        // Bank details and documents: the uploaded fields are kept (the files by their names) and read back, pending approval.
        r.post("/users/upload-bankdetails") { call ->
            val me = call.userId ?: return@post Reply.unauthorized()
            val p = call.parts
            store.remove("bankDetails") { it.str("userId") == me }
            store.add("bankDetails", obj("userId" to me, "bankDetails" to obj("name" to p["name"], "accountNumber" to p["accountNumber"], "ifsc" to p["ifsc"],
                "bankName" to p["bankName"], "proof" to p["proof"]?.let { "/uploads/$me/$it" }, "adminApprovalStatus" to "pending")))
            Reply.ok(obj(), "Bank details uploaded")
        }
        r.get("/users/get-bank-details") { call ->
            val me = call.userId ?: return@get Reply.unauthorized()
            Reply.ok(store.where("bankDetails") { it.str("userId") == me }.firstOrNull()?.copy() ?: obj("userId" to me, "bankDetails" to null))
        }
        r.post("/users/upload-documents") { call ->
            val me = call.userId ?: return@post Reply.unauthorized()
            val kept = store.where("documents") { it.str("userId") == me }.firstOrNull() ?: store.add("documents", obj("userId" to me, "verification_documents" to arr(emptyList())))
            for ((key, value) in call.parts) {
                if (key in listOf("panNumber", "address", "aadharNumber")) { kept.addProperty(key, value); continue }
                val others = kept.getAsJsonArray("verification_documents").filter { it.asJsonObject.str("documentType") != key }
                kept.add("verification_documents", arr(others + obj("documentType" to key, "path" to "/uploads/$me/$value", "status" to "pending")))
            }
            Reply.ok(obj(), "Documents uploaded")
        }
        r.get("/users/get-documents") { call ->
            val me = call.userId ?: return@get Reply.unauthorized()
            Reply.ok(store.where("documents") { it.str("userId") == me }.firstOrNull()?.copy() ?: obj("verification_documents" to arr(emptyList())))
        }

        // Gallery: each uploaded file a picture of its user, pending until approved (seeded pictures may be approved).
        r.post("/users/gallery-pics") { call ->
            val me = call.userId ?: return@post Reply.unauthorized()
            val files = call.fileNames("files")
            if (files.isEmpty()) return@post Reply.error(400, "files are required")
            files.forEach { store.add("gallery", obj("userId" to me, "picUrl" to "/uploads/$me/$it", "status" to "pending")) }
            Reply.ok("Uploaded")
        }
        r.get("/users/get-all-gallery-pics") { call ->
            val me = call.userId ?: return@get Reply.unauthorized()
            Reply.ok(obj("galleryPics" to store.where("gallery") { it.str("userId") == me }.map { obj("picUrl" to it.str("picUrl"), "status" to it.str("status")) }))
        }
        r.get("/users/approved/gallery-pics") { call ->
            val user = call.query("id")?.takeIf { it.isNotEmpty() } ?: call.userId
            Reply.ok(obj("galleryPics" to store.where("gallery") { it.str("userId") == user && it.str("status") == "approved" }
                .map { obj("picUrl" to it.str("picUrl"), "status" to it.str("status")) }))
        }
        r.delete("/users/gallery-pics") { call ->
            val me = call.userId ?: return@delete Reply.unauthorized()
            val pics = call.json.getAsJsonArray("galleryPics")?.mapNotNull { it.takeIf { e -> e.isJsonPrimitive }?.asString }.orEmpty()
            store.remove("gallery") { it.str("userId") == me && pics.any { pic -> pic.endsWith(it.str("picUrl").orEmpty()) } }
            Reply.ok(obj())
        }

        // Top-up helpers (seeded: topupHelpers {_id, userId, waContact, waMsgLink, order}), places and the tools tab.
        r.get("/topup-helper") { _ ->
            Reply.ok(store.table("topupHelpers").sortedBy { it.num("order") }.map { row ->
                row.copy().apply { add("userId", store.user(row.str("userId"))?.let { obj("_id" to it.str("_id"), "name" to it.str("name"),
                    "username" to it.str("username"), "profilePic" to it.str("profilePic")) } ?: obj()) }
            })
        }
        r.post("/users/places") { call ->
            val text = call.json.str("place").orEmpty().lowercase()
            val max = call.json.num("maxRows").toInt().takeIf { it > 0 } ?: Int.MAX_VALUE
            Reply.ok(store.where("places") { text.isNotEmpty() && text in it.str("place_name").orEmpty().lowercase() }.take(max).map { it.copy() })
        }
        r.get("/telvilio-cards") { call ->
            val section = call.query("section")
            Reply.ok(store.where("telvilioCards") { section == null || it.str("section") == section }.map { it.copy() })
        }
        r.get("/astro/tips") { _ -> Reply.ok(store.table("astroTips").map { it.copy() }) }
    }

    /** Support answers in [ticketId]'s chat, as the help desk would: kept with the ticket's messages, unread. */
    fun replyAsSupport(ticketId: String, message: String): JsonObject =
        store.add("ticketMessages", obj("ticketId" to ticketId, "userId" to "support-1", "userType" to "admin", "message" to message, "status" to "delivered"))

    /** Support sends [message] with [name], a PDF of [pages] (one text a page), in [ticketId]'s chat; the file is served at its path. */
    fun sendPdfAsSupport(ticketId: String, message: String, name: String, pages: List<String>): JsonObject {
        store.add("helpFiles", obj("path" to "/uploads/$name", "pages" to pages))
        return store.add("ticketMessages", obj("ticketId" to ticketId, "userId" to "support-1", "userType" to "admin", "message" to message,
            "media" to media(name, "PDF"), "status" to "delivered"))
    }

    private fun ownTicket(call: Call): JsonObject? =
        store.where("tickets") { it.str("ticketId") == call.param("id") && it.str("userId") == call.userId }.firstOrNull()

    private fun ticket(row: JsonObject): JsonObject = row.copy().apply {
        addProperty("updatedAt", row.str("createdAt"))
        addProperty("numberOfUnreadMessage", store.where("ticketMessages") { it.str("ticketId") == row.str("ticketId") && it.str("userId") != row.str("userId") && it.str("status") != "read" }.size)
    }

    private fun media(file: String, type: String?): JsonObject = obj("_id" to store.newId("media"), "type" to (type ?: "IMAGE"), "path" to "/uploads/$file")

    /** The file names of a multipart body's parts named [name] (Call.parts keeps one per name). */
    private fun Call.fileNames(name: String): List<String> {
        val raw = String(body, Charsets.ISO_8859_1)
        return Regex("name=\"${Regex.escape(name)}\"; filename=\"([^\"]*)\"").findAll(raw).map { it.groupValues[1] }.toList()
    }
}
