/*
 * Loads the content of the top-up screen. Construction starts a balance sync and a top-up fetch in
 * viewModelScope. The fetch result becomes one TopUpUserHolder per entry, followed by the single
 * warning holder, and is published through info.
 */
package io.garbebex.diamonds.ui.home.topup

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.viewmodel.AppViewModel
import androidx.lifecycle.viewModelScope
import app.topup2.TopUpUserHolder
import app.topup2.TopUpWarningHolder
import io.garbebex.diamonds.domain.DiamondBalanceProviderImpl
import kotlinx.coroutines.launch
import usecase.GetTopUpInfoUseCase

class TopUpViewModel(
    application: Application,
    private val getTopUpInfoUseCase: GetTopUpInfoUseCase,
    private val diamondStoreInfoProvider: DiamondBalanceProviderImpl,
    private val topUpWarningHolder: TopUpWarningHolder
) : AppViewModel(application) {

    private val mutableInfo = MutableLiveData<List<Any>>()
    val info: LiveData<List<Any>> = mutableInfo

    // The balance fetch and the top-up info fetch are launched independently at construction.
    // Either may finish first.
    init {
        fetchDiamondsBalance()
        getTopUpInfo()
    }

    fun fetchDiamondsBalance() {
        viewModelScope.launch {
            // The result of the sync is not used here.
            diamondStoreInfoProvider.syncBalance()
        }
    }

    fun getTopUpInfo() {
        viewModelScope.launch {
            // getOrNull drops a failed fetch, so info keeps its previous value or stays unset.
            getTopUpInfoUseCase.repository.getTopUp().getOrNull()?.let { topups ->
                val baseList = mutableListOf<Any>(topUpWarningHolder)
                // The warning always comes last. For example, two top-ups a and b give [User(a),
                // User(b), warning], and an empty result gives [warning], which still hides the
                // shimmer.
                val newList = topups.map { TopUpUserHolder(topUpUser = it) }.plus(baseList)
                mutableInfo.value = newList
            }
        }
    }
}
