/*
 * Implements the diamonds repository by calling the diamonds and core network services, converting
 * their responses with the injected mappers, and keeping in-app purchases in a local store until
 * the server confirms them. Most calls are wrapped so that any thrown error comes back as a failed
 * Either instead of propagating. A first confirmation saves the purchase locally, then deletes it
 * by purchase token once the server confirms. Stored rows can be read back as purchase requests
 * and sent to the retry path, which also counts failed attempts. The session token is sent as the
 * user id on balance and confirmation calls.
 */
package io.garbebex.diamonds.data.repository

import app.purchase.entity.EntityInAppPurchase
import io.garbebex.database.service.DiamondsPurchasesDaoService
import io.garbebex.network.exception.InvalidResponseBodyException
import io.garbebex.network.response.Either
import io.garbebex.network.service.core.CoreV3NetworkService
import io.garbebex.network.service.diamonds.DiamondsNetworkService
import io.diamonds.domain.entity.DiamondsOfferSource
import network.mapper.AstroOfferMapper
import network.mapper.DiamondUpiTransactionMapper
import network.mapper.DiamondsBalanceMapper
import network.mapper.DiamondsOfferMapper
import network.mapper.OnmetaTransactionIdMapper
import network.mapper.PurchaseConfirmationMapper
import network.mapper.RazorPayMapper
import network.mapper.TopUpUserMapper
import network.mapper.TransactionInfoMapper
import network.mapper.UpiOrderMapper
import app.topup.PlanPurchaseRequest
import io.garbebex.diamonds.domain.repository.DiamondsRepository
import app.holders.CredentialsTokenSource
import util.mapList

/**
 * Holds only injected collaborators; the token is read from sessionStore on each call, so every
 * request uses the current value.
 */
class DiamondsRepositoryImpl(
    val diamondsService: DiamondsNetworkService,
    val databaseService: DiamondsPurchasesDaoService,
    val balanceMapper: DiamondsBalanceMapper,
    val purchaseConfirmationMapper: PurchaseConfirmationMapper,
    val planInfoMapper: DiamondsOfferMapper,
    val onmetaTransactionMapper: OnmetaTransactionIdMapper,
    val sessionStore: CredentialsTokenSource,
    val pendingTransactionMapper: TransactionInfoMapper,
    val coreService: CoreV3NetworkService,
    val topUpMapper: TopUpUserMapper,
    val razorPayMapper: RazorPayMapper,
    val milenixMapper: UpiOrderMapper,
    val upiTransactionMapper: DiamondUpiTransactionMapper,
    val promoOfferMapper: AstroOfferMapper,
) : DiamondsRepository {
    /**
     * Saving before the network call means a purchase whose confirmation fails or throws stays in
     * the store for a later retry; 0L is passed as the entity's first field.
     */
    override suspend fun confirmDiamondsPurchase(request: PlanPurchaseRequest) = try {
        databaseService.savePurchase(
            EntityInAppPurchase(
                0L,
                request.internalPlanId,
                request.planId,
                request.purchaseToken,
                request.retryCount,
                request.createdAt
            )
        )

        val confirmation = diamondsService.confirmDiamondsPurchase(
            userId = sessionStore.token,
            productId = request.planId,
            purchaseToken = request.purchaseToken,
            type = request.internalPlanId
        ).map(purchaseConfirmationMapper::toPurchaseConfirmation)

        // Only a successful confirmation deletes the stored row; a failure leaves it in place with
        // its retry count unchanged.
        if (confirmation.isSuccess) {
            databaseService.removeDirtyPurchase(request.purchaseToken)
        }

        confirmation
    } catch (e: Throwable) {
        Either.failure(e)
    }

    override suspend fun confirmOnmetaPurchaseTransaction(pgOrderId: Int, status: String) = try {
        diamondsService.confirmOnmetaPurchaseTransaction(
            pgOrderId,
            status
        ).map {  }
    } catch (e: Throwable) {
        Either.failure(e)
    }

    override suspend fun createMileNixOrder(planId: String, promoId: String) = try {
        diamondsService.createMileNixOrder(
            planId,
            promoId
        ).map(milenixMapper::toUpiOrder)
    } catch (e: Throwable) {
        Either.failure(e)
    }

    override suspend fun createRazorPayOrder(
        productId: String,
        couponId: String?,
        planAmount: Int?
    ) = try {
        // A null coupon is sent as an empty string, while a null amount is passed through
        // unchanged.
        diamondsService.createRazorPayOrder(
            productId,
            couponId.orEmpty(),
            planAmount
        ).map(razorPayMapper::toRazorPayEntity)
    } catch (e: Throwable) {
        Either.failure(e)
    }

    override suspend fun getDiamondsBalance() = try {
        diamondsService.getDiamondsBalance(
            userId = sessionStore.token
        ).map(balanceMapper::toDiamondBalance)
    } catch (e: Throwable) {
        Either.failure(e)
    }

    override suspend fun getDiamondsOfferList(source: DiamondsOfferSource) = try {
        // The when is exhaustive over the enum, so adding a source requires a new branch here.
        val sourceApi = when (source) {
            DiamondsOfferSource.BUFFER -> "BUFFER"
            DiamondsOfferSource.STORE -> "STORE"
            DiamondsOfferSource.ROOMS -> "ROOMS"
        }

        // Only the first page is ever requested.
        diamondsService.getDiamondsOfferList(
            page = 1,
            source = sourceApi
        ).map(planInfoMapper::toOfferList)
    } catch (e: Throwable) {
        Either.failure(e)
    }

    /**
     * Not wrapped in try, so store errors reach the caller; each row's retry attempt count becomes
     * the request's retry count.
     */
    override suspend fun getPendingPurchaseOrdersHistory() = databaseService.getAllPendingPurchases().map {
        PlanPurchaseRequest(
            it.planId,
            it.purchaseToken,
            it.internalPlanId,
            it.retryAttemptCount,
            it.createdAt
        )
    }

    /**
     * Unlike the neighbouring calls, there is no catch here, so thrown errors reach the caller.
     */
    override suspend fun getPromoOffer(promoLabel: String) = diamondsService.getPromoOffer(promoLabel).map(promoOfferMapper::toAstroOffer)

    override suspend fun getTopUp() = try {
        // A null list becomes empty and null rows are dropped before mapping, so [a, null, b]
        // yields two mapped items.
        coreService.getTopUp().map { rows ->
            topUpMapper.mapList(rows.orEmpty().filterNotNull())
        }
    } catch (e: Throwable) {
        Either.failure(e)
    }

    /**
     * Reads only the local store and catches nothing.
     */
    override suspend fun getUpiTransactions() = databaseService.getUpiTransactions().map(upiTransactionMapper::toDiamondUpiTransaction)

    override suspend fun initiateOnmetaPurchase(
        packageId: String,
        orderType: String,
        orderAmount: String,
        currencyCode: String
    ) = try {
        diamondsService.initiatePurchase(
            packageId,
            orderType,
            orderAmount,
            currencyCode
        ).map {
            val id = it.id
            // A null or empty id throws, which ends up as a failed result rather than a success
            // holding a blank id.
            if (id.isNullOrEmpty()) {
                throw InvalidResponseBodyException("Transaction id is missing")
            }
            id
        }
    } catch (e: Throwable) {
        Either.failure(e)
    }

    /**
     * Nothing is saved first; the method only deletes or updates the stored row matching the
     * purchase token.
     */
    override suspend fun retryConfirmDiamondsPurchase(request: PlanPurchaseRequest) = try {
        diamondsService.confirmDiamondsPurchase(
            userId = sessionStore.token,
            productId = request.planId,
            purchaseToken = request.purchaseToken,
            type = request.internalPlanId
        ).map(purchaseConfirmationMapper::toPurchaseConfirmation).also {
            if (it.isSuccess) {
                databaseService.removeDirtyPurchase(request.purchaseToken)
            }

            // A failed result increments the stored attempt count for this token.
            if (it.exceptionOrNull() != null) {
                databaseService.incrementRetryAttempt(request.purchaseToken)
            }
        }
    } catch (e: Throwable) {
        // Any failure counts as another retry attempt for this purchase
        databaseService.incrementRetryAttempt(request.purchaseToken)
        // If incrementing the count itself throws, that exception escapes this method.
        Either.failure(e)
    }
}
