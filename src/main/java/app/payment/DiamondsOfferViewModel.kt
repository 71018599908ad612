/*
 * Holds the state for a diamonds offer screen: the offer given at construction, a selected offer
 * id and a stream of untyped events.
 */
package app.payment

import android.app.Application
import app.common.viewmodel.EventLiveData
import app.viewmodel3.BaseObservableViewModel
import io.garbebex.diamonds.domain.usecases.StartOnmetaPurchaseUseCase
import io.diamonds.domain.entity.DiamondsOffer

class DiamondsOfferViewModel(  val diamondsOffer:DiamondsOffer ,
                               private val purchaseUseCase: StartOnmetaPurchaseUseCase, application: Application) : BaseObservableViewModel(application) {

     /**
      * Null until an offer is chosen.
      */
     var selectedOfferId: String?=null
    val liveEvent = EventLiveData<Any?>()
}
