/*
 * Click handler for the start button: if the account repository reports a connection, it launches
 * startMatch in the view model scope; otherwise it shows a not-eligible toast.
 */
package io.garbebex.valtara.ui.battle

import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import io.garbebex.valtara.R
import kotlinx.coroutines.launch

class StartClickListener(private val dialog: BattleInitiationDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (dialog.eligibility.isConnected()) {
            dialog.viewModel.run {
                viewModelScope.launch {
                    battleManager.startMatch()
                        .onSuccess {
                            inviteEvents.value = Unit
                        }.onFailure {
                            // A failure without a message still emits an empty string, so the
                            // dialog's toast is shown even with no text.
                            matchEvents.value = it.message ?: ""
                        }
                }
            }
        } else {
            val message = dialog.getString(R.string.battle_start_not_eligible)
            Toast.makeText(dialog.context, message, Toast.LENGTH_SHORT).show()
        }
    }

}
