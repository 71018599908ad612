// The servers' stand-in (see StandIn.kt): diamonds, plans, earnings, games, racing and the garbebex-games namespace.
// The in-app store (app/payment2/PurchaseService, PlanService; GarbebexApi's wallet balance and promotions) is here;
// racing and the games socket are in GameHandlers.kt. Money is never taken: an order for a plan is kept unpaid
// (the billing stand-in answers unpaid) and the wallet keeps its balance; diamonds come only from Store.credit.
package server

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.format.DateTimeFormatter

object WalletHandlers : Handlers {
    private val store get() = StandIn.store

    override fun register(standIn: StandIn) {
        val r = standIn.router

        // The wallet: the signed-in user's diamonds (PurchaseService.fetchDiamondsBalance, GarbebexApi.getWalletBalance).
        r.get("/in-app-store/my-diamonds") { call ->
            val user = call.userId ?: return@get Reply.unauthorized()
            Reply.ok(obj("diamonds" to store.diamonds(user), "diamondsInInr" to store.diamonds(user) * INR_PER_DIAMOND))
        }
        r.get("/in-app-store/wallet-balance") { call ->
            val user = call.user ?: return@get Reply.unauthorized()
            val diamonds = store.diamonds(user.str("_id")!!)
            val beans = earningsOf(user.str("_id")!!)?.num("beanCount") ?: 0
            Reply.ok(obj("diamonds" to diamonds, "diamondsInInr" to diamonds * INR_PER_DIAMOND, "beans" to beans,
                "beansInInr" to beans * INR_PER_DIAMOND, "withdrawalableBeans" to beans, "status" to 1,
                "videoCards" to user.num("videoCards"), "astroVCard" to user.num("astroVCard")))
        }

        // The plans the store sells, filtered as the app asks (PlanService.getAstroPlans): by how they are paid
        // (the query's type), where they are sold and which page of the app shows them.
        r.get("/v2/plans/astro-plans") { call ->
            call.userId ?: return@get Reply.unauthorized()
            val filters = mapOf("type" to "paymentType", "availableOn" to "availableOn", "source" to "source")
            val plans = store.where("diamondPlans") { plan ->
                filters.all { (query, key) -> call.query(query)?.let { it == plan.str(key) } ?: true }
            }
            Reply.ok(obj("plans" to plans.map { it.copy() }, "platform-gst-percent" to 18))
        }

        // A plan paid with money: an order is kept, unpaid, and no diamonds are given (the billing stand-in
        // answers unpaid: there is no paid purchase behind the token).
        r.post("/in-app-store/plans/purchase/{offerId}") { call ->
            val user = call.userId ?: return@post Reply.unauthorized()
            val plan = planOf(call.json.str("planId") ?: call.param("offerId")) ?: return@post Reply.error(404, "No such plan")
            newOrder(user, plan, call.json.str("type") ?: "PLAYSTORE", call.json.str("token"))
            Reply.error(402, "Payment not received")
        }
        r.post("/v1/plans/{offerId}/order") { call ->
            val user = call.userId ?: return@post Reply.unauthorized()
            val plan = planOf(call.param("offerId")) ?: return@post Reply.error(404, "No such plan")
            val order = newOrder(user, plan, call.json.str("gateway") ?: "UPI", null)
            val id = order.str("_id")
            Reply.ok(obj("txnid" to id, "uri" to "upi://pay?tr=$id", "data" to obj(),
                "order" to obj("id" to id, "amount" to order.num("amount") * 100, "amount_due" to order.num("amount") * 100,
                    "amount_paid" to 0, "attempts" to 0, "currency" to "INR", "entity" to "order", "receipt" to id,
                    "status" to "created", "notes" to obj("txnId" to id, "userId" to user)),
                // The checkout's options, as the payment provider's page opens with them.
                "meta" to obj("key" to "stand-in", "order_id" to id, "amount" to order.num("amount") * 100, "currency" to "INR",
                    "name" to plan.str("name"))))
        }
        r.post("/v1/plans/initiatePurchase") { call ->
            val user = call.userId ?: return@post Reply.unauthorized()
            val plan = planOf(call.json.str("planId")) ?: return@post Reply.error(404, "No such plan")
            Reply.ok(obj("_id" to newOrder(user, plan, call.json.str("type") ?: "ONMETA", null).str("_id")))
        }
        // The client reports how its payment went: the order is only ever paid by the payment's own provider,
        // which never answers here, so it stays unpaid.
        r.post("/v1/plans/updateTxnStatusByClient") { call ->
            val user = call.userId ?: return@post Reply.unauthorized()
            val order = store.find("diamondOrders", call.json.str("txnId"))?.takeIf { it.str("userId") == user }
                ?: return@post Reply.error(404, "No such order")
            Reply.ok(obj("status" to order.str("status"), "message" to "Payment not received"))
        }

        // A promo offer's page (PlanService.getAstroOffer): its plan and whether the user claimed it.
        r.get("/v1/plans/astro-offer-template/{offerId}") { call ->
            val user = call.userId ?: return@get Reply.unauthorized()
            val offer = store.find("astroOffers", call.param("offerId")) ?: return@get Reply.error(404, "No such offer")
            val claimed = store.where("diamondOrders") { it.str("userId") == user && it.str("planId") == offer.str("planId") && it.str("status") == "PAID" }.isNotEmpty()
            Reply.ok(offer.copy().apply { addProperty("isOfferClaimed", claimed) })
        }

        // The earnings page (PlanService.getEarningsDashboard): the user's beans, in all and by day this week.
        r.get("/v1/my-earnings/dashboard") { call ->
            val user = call.userId ?: return@get Reply.unauthorized()
            val earnings = earningsOf(user)
            val today = LocalDate.now()
            val week = earnings?.getAsJsonArray("week")?.map { it.asJsonObject }.orEmpty().map { day ->
                obj("beanCount" to day.num("beanCount"),
                    "date" to today.minusDays(day.num("daysAgo")).format(DateTimeFormatter.BASIC_ISO_DATE).toLong())
            }
            Reply.ok(obj("myEarnings" to obj("beanCount" to (earnings?.num("beanCount") ?: 0), "beanPrice" to INR_PER_DIAMOND),
                "isWalletActive" to 1, "weekBeanEarnings" to week, "gariWalletLinked" to 0))
        }

        // The order history (PlanService.getAstroOrderHistory): the sessions the user took or gave, newest first, a page at a time.
        r.get("/v2/my-earnings/astro-order-history-v3") { call ->
            val user = call.userId ?: return@get Reply.unauthorized()
            val page = call.query("page")?.toIntOrNull() ?: 1
            val limit = call.query("limit")?.toIntOrNull() ?: 20
            val rows = store.where("astroOrders") { it.str("callInititorId") == user || it.str("callReceiverId") == user }
                .sortedByDescending { it.str("callStartTime") }
                .drop((page - 1) * limit).take(limit)
                .map { order ->
                    // The other side of the session: its name and picture.
                    val other = store.user(if (order.str("callInititorId") == user) order.str("callReceiverId") else order.str("callInititorId"))
                    order.copy().apply {
                        addProperty("name", other?.str("name"))
                        addProperty("username", other?.str("username"))
                        addProperty("profilePic", other?.str("profilePic"))
                    }
                }
            Reply.ok(obj("paginatedHistory" to rows))
        }

        // Game rooms' plans and the reward a plan gives (PlanService.getRoomGamePlans, claimRoomGameReward).
        r.get("/v1/game-room/plans") { call ->
            call.userId ?: return@get Reply.unauthorized()
            Reply.ok(store.table("roomGamePlans").map { it.copy() })
        }
        r.post("/v1/game-room/rewards") { call ->
            val user = call.userId ?: return@post Reply.unauthorized()
            val plan = store.find("roomGamePlans", call.json.str("planId")) ?: return@post Reply.error(404, "No such plan")
            val players = call.json.num("players").toInt()
            Reply.ok(obj("canPlay" to (store.diamonds(user) >= plan.num("diamonds")), "planDiamonds" to plan.num("diamonds"),
                "userDiamonds" to store.diamonds(user), "diamondsReward" to plan.num("diamonds") * players,
                "gariReward" to plan.num("gariReward"), "players" to players))
        }

        // Promotions bought with diamonds (GarbebexApi.getActivePlans, purchasePromotion): code 204 when the wallet
        // holds too few.
        r.get("/in-app-store/promotions/active-plans") { call ->
            call.userId ?: return@get Reply.unauthorized()
            // Status 1: on sale.
            Reply.ok(store.where("promotions") { p -> p.str("status") == "1" && call.query("type")?.let { it == p.str("type") } ?: true }
                .map { it.copy() })
        }
        r.post("/in-app-store/promotions/purchase/{id}") { call ->
            val user = call.userId ?: return@post Reply.unauthorized()
            val plan = store.find("promotions", call.param("id")) ?: return@post Reply.error(404, "No such promotion")
            val cost = plan.str("cost")?.toLongOrNull() ?: 0
            if (store.diamonds(user) < cost) return@post Reply.json(obj("code" to 204, "msg" to "Not enough diamonds", "data" to null))
            store.credit(user, -cost)
            val bought = store.add("promotionPurchases", obj("userId" to user, "entityId" to call.json.str("entityId"),
                "promotionPlan" to obj("id" to plan.str("_id"), "name" to plan.str("name"), "type" to plan.str("type"),
                    "quantity" to plan.str("quantity"), "deliveryType" to plan.str("deliveryType")), "status" to "ACTIVE"))
            Reply.ok(bought.copy())
        }

        GameHandlers.register(standIn)
    }

    private const val INR_PER_DIAMOND = 1

    private fun planOf(id: String?): JsonObject? = store.table("diamondPlans").firstOrNull { it.str("_id") == id || it.str("planId") == id }

    private fun earningsOf(userId: String): JsonObject? = store.table("earnings").firstOrNull { it.str("userId") == userId }

    /** A new order for [plan], kept unpaid: no money reaches the stand-in. */
    private fun newOrder(userId: String, plan: JsonObject, type: String, token: String?): JsonObject =
        store.add("diamondOrders", obj("userId" to userId, "planId" to plan.str("planId"), "diamonds" to plan.num("diamonds"),
            "amount" to plan.num("salePrice"), "paymentType" to type, "token" to token, "status" to "UNPAID"))

    /** The user's orders for diamonds, newest first (what the purchase history lists). */
    fun ordersOf(userId: String): List<JsonObject> = store.where("diamondOrders") { it.str("userId") == userId }.reversed()
}
