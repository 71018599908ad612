package banner

import app.liveroom.event.PlanInfo
import io.garbebex.network.entity.purchase.PurchaseState
import io.garbebex.network.response.Either
import app.liveroom.event.ActivePlan
import io.garbebex.valtara.domain.entity.AssetActivePlan
import balance.Balance

/**
 * The diamonds repository: the room wait-list and asset plans, the balance, the purchase plans for
 * rooms and one purchase by type and id (app.contract.Navigator extends it; DiamondRepositoryImpl
 * implements it).
 */
interface BannerRepository {
    suspend fun getActivePlansRoomWaitList(): Either<List<ActivePlan>?>

    suspend fun getAssetPlans(type: String): Either<List<AssetActivePlan>?>

    suspend fun getBalance(): Either<Balance?>

    suspend fun getDiamondPurchasePlansForRooms(): Either<PlanInfo?>

    suspend fun getPurchase(type: String, id: String): Either<PurchaseState>
}
