/*
 * Handles clicks from the boost-position dialog as a one-argument function whose behaviour is
 * fixed by the action code given at construction. Action 0 closes the dialog once it is resumed.
 * Any other action treats the argument as the chosen plan, buys it through the dialog's view model
 * and, on a successful purchase, hands over to that view model's boost(). Every outcome is
 * reported only by writing the view model's viewState and errorEvent.
 */
package io.garbebex.valtara.ui.audio.waitlist.boost_position

import io.garbebex.valtara.R
import androidx.lifecycle.viewModelScope
import app.liveroom.event.ActivePlan
import io.garbebex.valtara.core.ViewState
import io.garbebex.network.entity.purchase.PurchaseState
import io.common.ui.ext.whenResumed
import kotlinx.coroutines.launch

class BoostPositionClickHandler(
    private val boostPositionDialog: BoostPositionDialog,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (action) {
            // Boost succeeded
            0 -> {
                // Deferring the dismiss until the dialog is resumed avoids closing it while it is
                // stopped or paused.
                boostPositionDialog.whenResumed {
                    boostPositionDialog.dismiss()
                }
            }

            // A boost option was picked
            else -> {
                // The cast throws if the argument is not an ActivePlan, so every non-zero action
                // must be given a plan.
                val boostOption = p1 as ActivePlan
                val viewModel = boostPositionDialog.viewModel
                // When offline, no coroutine is launched and no purchase is attempted.
                if (viewModel.networkMonitor.isConnected) {
                    viewModel.viewModelScope.launch {
                        viewModel.viewState.value = ViewState.LOADING
                        // A null plan id is sent as an empty string, and the fixed second argument
                        // ties the purchase to the room waitlist.
                        val result = viewModel.repository.getPurchase(boostOption.id.orEmpty(), "ROOM_WAITLIST")
                        result.onSuccess {
                            when (it) {
                                PurchaseState.SUCCESSFUL -> {
                                    // LOADING stays set here until boost() moves the state to
                                    // CONTENT or NO_CONTENT.
                                    viewModel.boost()
                                }

                                PurchaseState.NOT_ENOUGH_FUNDS -> {
                                    // Unlike the two error branches below, no errorEvent is raised
                                    // for missing funds.
                                    viewModel.viewState.value = ViewState.NO_CONTENT
                                }

                                PurchaseState.SERVER_ERROR -> {
                                    viewModel.viewState.value = ViewState.NO_CONTENT
                                    viewModel.errorEvent.value = viewModel.getString(R.string.api_error)
                                }

                                PurchaseState.UNDEFINED -> {
                                    viewModel.viewState.value = ViewState.NO_CONTENT
                                    viewModel.errorEvent.value = viewModel.getString(R.string.api_failure)
                                }
                            }
                        }
                        result.onFailure {
                            viewModel.errorEvent.value = viewModel.errorMapper.resolveMessage(it)
                            viewModel.viewState.value = ViewState.NO_CONTENT
                        }
                    }
                } else {
                    viewModel.viewState.value = ViewState.ERROR
                    // postValue queues the message for the main thread, while the state above is
                    // set directly.
                    viewModel.errorEvent.postValue(viewModel.getString(R.string.internet_error))
                }
            }
        }
    }
}
