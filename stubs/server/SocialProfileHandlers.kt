// The servers' stand-in (see StandIn.kt): app/profile/api/ProfileApi's reviews (rnr: post a review, the review items, a
// profile's reviews, a review's pinned and hidden flags) and the astro profile forms (create, update, read, delete).
// Registered by SocialHandlers; rnr() gives a profile's ratings and reviews as the profile page's "rnr" reads them.
package server

import com.google.gson.JsonObject

object SocialProfileHandlers {
    private val store: Store get() = StandIn.store

    fun register(r: Router) {
        r.post("/rnr") { call ->
            val me = call.userId ?: return@post Reply.unauthorized()
            val profile = call.json.str("profileId")?.takeIf { store.user(it) != null && it != me } ?: return@post Reply.error(404, "No such profile")
            val rating = call.json.num("rating").takeIf { it in 1L..5L } ?: return@post Reply.error(400, "rating must be 1 to 5")
            postReview(me, profile, rating, call.json)
            Reply.ok(obj(), "Review posted")
        }
        // Review items (seeded: reviewItems {id, position, pageType, ratingValue, isActive, item {id, name}}).
        r.get("/rnr/reviewItems/{page_type}") { call ->
            Reply.ok(store.where("reviewItems") { it.str("pageType") == call.param("page_type") }.sortedBy { it.num("position") }.map { it.copy() })
        }
        r.get("/rnr/getAllReview") { call ->
            val profile = call.query("profileId")?.takeIf { it.isNotEmpty() } ?: call.userId ?: return@get Reply.unauthorized()
            Reply.ok(SocialHandlers.page(reviews(profile), call.query("page")?.toIntOrNull(), call.query("limit")?.toIntOrNull()))
        }
        r.patch("/rnr/user/updateReviewFlags") { call ->
            val me = call.userId ?: return@patch Reply.unauthorized()
            val review = store.where("reviews") { it.str("_id") == call.json.str("id") && it.str("profileId") == me }.firstOrNull()
                ?: return@patch Reply.error(404, "No such review")
            for (flag in listOf("isPinned", "isHiddenReview")) call.json.get(flag)?.let { review.add(flag, it) }
            Reply.ok(review(review))
        }

        // Astro profile forms: the signed-in user's, each with a number for its id.
        r.post("/profile-forms/astro") { call ->
            val me = call.userId ?: return@post Reply.unauthorized()
            val form = call.json.copy().apply {
                addProperty("userId", me)
                addProperty("id", (store.table("astroProfiles").maxOfOrNull { it.num("id") } ?: 0L) + 1)
                addProperty("is_astro_main_form", store.where("astroProfiles") { it.str("userId") == me }.isEmpty())
            }
            Reply.ok(form(store.add("astroProfiles", form)))
        }
        r.patch("/profile-forms/astro/{id}") { call ->
            val form = ownForm(call) ?: return@patch Reply.error(404, "No such form")
            for ((key, value) in call.json.entrySet()) if (key !in listOf("id", "userId", "createdAt", "is_astro_main_form") && !value.isJsonNull) form.add(key, value)
            form.addProperty("updatedAt", java.time.Instant.now().toString())
            Reply.ok(form(form))
        }
        r.get("/profile-forms/astro") { call ->
            val me = call.userId ?: return@get Reply.unauthorized()
            Reply.ok(store.where("astroProfiles") { it.str("userId") == me }.map(::form))
        }
        r.delete("/profile-forms/astro/{id}") { call ->
            val form = ownForm(call) ?: return@delete Reply.error(404, "No such form")
            store.remove("astroProfiles") { it === form }
            Reply.ok(obj(), "Deleted")
        }
    }

    /** Keeps [reviewerId]'s review of [profileId] as the rating screen posts it ([body]: its comment, items, room type, session). */
    fun postReview(reviewerId: String, profileId: String, rating: Long, body: JsonObject) {
        val reviewer = store.user(reviewerId)!!
        store.add("reviews", obj("profileId" to profileId, "reviewerId" to reviewerId, "rating" to rating, "comment" to body.str("comment").orEmpty(),
            "reviewItems" to (body.get("reviewItems") ?: arr(emptyList())), "roomType" to body.str("roomType"), "sessionId" to body.str("sessionId"),
            "status" to "active", "reviewerName" to reviewer.str("name"), "reviewerProfilePic" to reviewer.str("profilePic"),
            "isPinned" to false, "isHiddenReview" to false))
    }

    /** The reviews of [profileId], pinned first, then the newest. */
    fun reviews(profileId: String): List<JsonObject> =
        store.where("reviews") { it.str("profileId") == profileId }.reversed().sortedByDescending { it.bool("isPinned") }.map(::review)

    /** [profileId]'s ratings as the profile page's "rnr" carries them: the average of its reviews' ratings and the reviews with a comment. */
    fun rnr(profileId: String): JsonObject {
        val reviews = reviews(profileId)
        val average = if (reviews.isEmpty()) "" else String.format(java.util.Locale.US, "%.1f", reviews.map { it.num("rating") }.average())
        return obj("rating" to obj("averageRating" to average, "commentedReview" to reviews.filter { !it.str("comment").isNullOrEmpty() }), "items" to arr(emptyList()))
    }

    private fun review(row: JsonObject): JsonObject = row.copy().apply {
        addProperty("id", row.str("_id"))
        addProperty("updatedAt", row.str("createdAt"))
    }

    private fun form(row: JsonObject): JsonObject = row.copy().apply { remove("_id") }

    private fun ownForm(call: Call): JsonObject? =
        store.where("astroProfiles") { it.num("id").toString() == call.param("id") && it.str("userId") == call.userId }.firstOrNull()
}
