/*
 * Wraps two HTTP API clients behind suspend calls that each return an Either. The store client
 * covers Play purchases and the diamonds balance, and the plan client covers plans, orders,
 * history and room games. Each method builds a parameter map where the call needs one, makes a
 * single request and unwraps the data field of the response envelope. A result succeeds only when
 * the HTTP status is successful and both body and data are non-null; four methods also require the
 * envelope code to equal 200. Any other response goes through the shared error mapper, any thrown
 * exception becomes a failure, and no state is kept between calls.
 */
package io.garbebex.network.service.diamonds

import app.network.errors.ResponseErrorMapper
import app.payment2.PlanService
import app.payment2.PurchaseService
import io.garbebex.network.entity.diamonds.ApiDashboard
import io.garbebex.network.entity.diamonds.ApiDiamondsBalance
import io.garbebex.network.entity.diamonds.ApiMileNixOrder
import io.garbebex.network.entity.diamonds.ApiOnmetaPendingTransaction
import io.garbebex.network.entity.diamonds.ApiOnmetaPurchaseConfirmation
import io.garbebex.network.entity.diamonds.ApiPlanInfo
import io.garbebex.network.entity.diamonds.ApiRazorPay
import io.garbebex.network.entity.history.ApiOrderHistoryResponse
import io.garbebex.network.entity.promo.ApiAstroOffer
import io.garbebex.network.entity.purchase.ApiPurchaseConfirmation
import io.garbebex.network.entity.rooms.games.ApiRoomGamePlan
import io.garbebex.network.entity.rooms.games.ApiRoomGameReward
import io.garbebex.network.response.Either

/**
 * The constructor is internal, so instances can only be built inside this module; the three
 * dependencies are fixed for the object's lifetime.
 */
class DiamondsNetworkService internal constructor(private val storeApi: PurchaseService, private val diamondsApi: PlanService, private val errorMapper: ResponseErrorMapper) {

    suspend fun confirmDiamondsPurchase(userId: String, productId: String, purchaseToken: String, type: String?): Either<ApiPurchaseConfirmation> {
        return try {
            val params: HashMap<String, Any> = java.util.HashMap()
            // The map always sends the store type PLAYSTORE, whatever the type argument holds;
            // that argument is passed to purchaseOffer separately.
            params["type"] = "PLAYSTORE"
            params["token"] = purchaseToken
            params["planId"] = productId
            // A null type makes the non-null assertion throw before any request is made; the catch
            // below turns that into a failure result.
            val response = storeApi.purchaseOffer(userId, params, type!!)
            val body = response.body()
            val data = body?.data
            // An HTTP success whose body or data is null still counts as a failure and is handed
            // to the error mapper.
            if (response.isSuccessful && body != null && data != null) Either(data) else Either.failure(errorMapper.parseError(response))
        } catch (exception: Throwable) {
            Either.failure(exception)
        }
    }

    suspend fun confirmOnmetaPurchaseTransaction(status: Int, txnId: String): Either<ApiOnmetaPurchaseConfirmation> {
        return try {
            val params: HashMap<String, Any> = java.util.HashMap()
            params["status"] = status
            params["txnId"] = txnId
            // The Onmeta status update goes through the plan client, not the store client.
            val response = diamondsApi.updateTransactionStatus(params)
            val body = response.body()
            val data = body?.data
            // Here the envelope code must also be 200, so an HTTP 200 whose body reports code 400
            // with data present still becomes a mapped failure.
            val result: Either<ApiOnmetaPurchaseConfirmation> = if (response.isSuccessful && body != null && data != null && body.code == 200) Either(data) else Either.failure(errorMapper.parseError(response))
            result
        } catch (exception: Throwable) {
            Either.failure(exception)
        }
    }

    suspend fun createMileNixOrder(userId: String, gateway: String): Either<ApiMileNixOrder> {
        return try {
            val params: HashMap<String, Any> = java.util.HashMap()
            params["gateway"] = gateway
            // The user id travels as its own argument beside the map, which carries only the
            // gateway.
            val response = diamondsApi.createMileNixOrder(params, userId)
            val body = response.body()
            val data = body?.data
            if (response.isSuccessful && body != null && data != null) Either(data) else Either.failure(errorMapper.parseError(response))
        } catch (exception: Throwable) {
            Either.failure(exception)
        }
    }
    suspend fun createRazorPayOrder(userId: String,gateway: String,topUpAmount:Int?): Either<ApiRazorPay> {
        return try {
            val params: HashMap<String, Any> = java.util.HashMap()
            params["gateway"] = gateway
            // The amount key is added only when present, so a null amount sends just the gateway;
            // the map's value type does not accept null.
            if(topUpAmount != null)
             params["topUpAmount"]=topUpAmount
            val response = diamondsApi.createRazorPayOrder(params, userId)
            val body = response.body()
            val data = body?.data
            if (response.isSuccessful && body != null && data != null) Either(data) else Either.failure(errorMapper.parseError(response))
        } catch (exception: Throwable) {
            Either.failure(exception)
        }
    }

    suspend fun getAstroOrderHistory(page: Int, limit: Int, startTime: Long?, endTime: Long?): Either<ApiOrderHistoryResponse> {
        return try {
            val params: HashMap<String, Any> = java.util.HashMap()
            params["page"] = page
            params["limit"] = limit
            // Both time bounds are optional and added independently; page 1, limit 20 and no times
            // sends only page and limit.
            if (startTime != null) {
                params["startTime"] = startTime
            }
            if (endTime != null) {
                params["endTime"] = endTime
            }
            val response = diamondsApi.getAstroOrderHistory(params)
            val body = response.body()
            val data = body?.data
            // Order history also requires envelope code 200 in addition to a successful status and
            // non-null data.
            if (response.isSuccessful && body != null && data != null && body.code == 200) Either(data) else Either.failure(errorMapper.parseError(response))
        } catch (exception: Throwable) {
            Either.failure(exception)
        }
    }

    suspend fun getDashboard(): Either<ApiDashboard> {
        return try {
            // The dashboard request takes no parameters and no user id.
            val response = diamondsApi.getEarningsDashboard()
            val body = response.body()
            val data = body?.data
            if (response.isSuccessful && body != null && data != null) Either(data) else Either.failure(errorMapper.parseError(response))
        } catch (exception: Throwable) {
            Either.failure(exception)
        }
    }

    suspend fun getDiamondsBalance(userId: String): Either<ApiDiamondsBalance> {
        return try {
            // The balance comes from the store client and is keyed only by the user id.
            val response = storeApi.fetchDiamondsBalance(userId)
            val body = response.body()
            val data = body?.data
            if (response.isSuccessful && body != null && data != null) Either(data) else Either.failure(errorMapper.parseError(response))
        } catch (exception: Throwable) {
            Either.failure(exception)
        }
    }

    suspend fun getDiamondsOfferList(page: Int, source: String): Either<ApiPlanInfo> {
        return try {
            val params: HashMap<String, Any> = java.util.HashMap()
            // Type, status and platform are fixed filters, so callers can vary only source and
            // page; for example, source "home" and page 2 send those two values alongside the
            // three constants.
            params["type"] = "PLAYSTORE"
            params["status"] = "ACTIVE"
            params["availableOn"] = "ANDROID"
            params["source"] = source
            params["page"] = page
            val response = diamondsApi.getAstroPlans(params)
            val body = response.body()
            val data = body?.data
            if (response.isSuccessful && body != null && data != null) Either(
                data
            ) else Either.failure(errorMapper.parseError(response))
        } catch (exception: Throwable) {
            Either.failure(exception)
        }
    }

    suspend fun getPromoOffer(code: String?): Either<ApiAstroOffer> {
        return try {
            // A null code throws at the non-null assertion and is returned as a failure without
            // any request being made.
            val response = diamondsApi.getAstroOffer(code!!)
            val body = response.body()
            val data = body?.data
            if (response.isSuccessful && body != null && data != null) Either(
                data
            ) else Either.failure(errorMapper.parseError(response))
        } catch (exception: Throwable) {
            Either.failure(exception)
        }
    }

    suspend fun getRoomGamePlans(): Either<List<ApiRoomGamePlan>> {
        return try {
            // The request is sent with an empty parameter map.
            val params: HashMap<String, Any> = java.util.HashMap()
            val response = diamondsApi.getRoomGamePlans(params)
            val body = response.body()
            val data = body?.data
            // The plan list is accepted only with envelope code 200; an empty list that is
            // non-null still counts as success.
            if (response.isSuccessful && body != null && data != null && body.code == 200) Either(data) else Either.failure(errorMapper.parseError(response))
        } catch (exception: Throwable) {
            Either.failure(exception)
        }
    }

    suspend fun getRoomGameReward(players: Int, planId: String): Either<ApiRoomGameReward> {
        return try {
            val params: HashMap<String, Any> = java.util.HashMap()
            params["planId"] = planId
            params["players"] = players
            // The plan id and player count are the only inputs sent to claimRoomGameReward.
            val response = diamondsApi.claimRoomGameReward(params)
            val body = response.body()
            val data = body?.data
            // Envelope code 200 is required here as well, on top of the status and null checks.
            if (response.isSuccessful && body != null && data != null && body.code == 200) Either(data) else Either.failure(errorMapper.parseError(response))
        } catch (exception: Throwable) {
            Either.failure(exception)
        }
    }

    suspend fun initiatePurchase(type: String, planId: String, userId: String, id: String): Either<ApiOnmetaPendingTransaction> {
        return try {
            val params: HashMap<String, Any> = java.util.HashMap()
            params["type"] = type
            params["planId"] = planId
            params["userId"] = userId
            // The user id goes in the map here rather than as a separate argument, next to the
            // caller-supplied id.
            params["id"] = id
            val response = diamondsApi.initiatePurchase(params)
            val body = response.body()
            val data = body?.data
            // Unlike the Onmeta status update, this call does not check the envelope code.
            if (response.isSuccessful && body != null && data != null) Either(data) else Either.failure(errorMapper.parseError(response))
        } catch (exception: Throwable) {
            Either.failure(exception)
        }
    }


}
