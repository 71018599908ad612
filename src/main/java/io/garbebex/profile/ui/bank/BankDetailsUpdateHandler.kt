/*
 * Validates and submits bank details as a plain function, running on the activity's view model
 * scope and reporting progress through updateStatus. A blank field stops it with a FileError
 * carrying that field's message; otherwise the status goes to loading, the repository call sends
 * the details with the proof parsed as a Uri, and the result becomes a FileError or idle. On
 * success a second coroutine refetches the details into detailsState.
 */
package io.garbebex.profile.ui.bank

import android.net.Uri
import androidx.lifecycle.viewModelScope
import io.garbebex.network.response.Either
import io.garbebex.profile.R
import kotlinx.coroutines.launch
import profile2.ProfileBankDetails
import state.ChatTicketPayload
import state.FileError
import state.TicketIdle
import state.TicketLoading

class BankDetailsUpdateHandler(

  private val activity: BankDetailsActivity
) : (ProfileBankDetails) -> Unit {
  override fun invoke(it: ProfileBankDetails) {
    // Pass data to ViewModel
    val viewModel = activity.viewModel
    viewModel.viewModelScope.launch {
      val validationError =
          when {
            it.name.isBlank() -> viewModel.getString(R.string.name_not_valid)
            it.accountNumber.isBlank() -> viewModel.getString(R.string.account_number_not_valid)
            it.ifsc.isBlank() -> viewModel.getString(R.string.ifsc_code_not_valid)
            it.bankName.isBlank() -> viewModel.getString(R.string.bank_name_not_valid)
            it.proof.isBlank() -> viewModel.getString(R.string.bank_document_not_valid)
            else -> null
          }

      if (validationError != null) {
        viewModel.updateStatus.value = FileError(Throwable(validationError))
        return@launch
      }

      // Set only after validation passes, so a rejected form never enters the loading state.
      viewModel.updateStatus.value = TicketLoading

      val uid = viewModel.userSession.getUserId()
      val imageUri = Uri.parse(it.proof)
      val result =
          viewModel.bankRepository(
              userId = uid,
              accountName = it.name,
              accountNumber = it.accountNumber,
              ifscCode = it.ifsc,
              bankName = it.bankName,
              bankPassbookUri = imageUri,
          )

      result.exceptionOrNull()?.let {
        viewModel.updateStatus.value = FileError(it)
      }
      result.onSuccess {
        viewModel.updateStatus.value = TicketIdle
        viewModel.viewModelScope.launch {
          val fetch = viewModel.userRepository.getBankDetails()
          fetch.onSuccess { viewModel.detailsState.value = ChatTicketPayload(it) }
          fetch.exceptionOrNull()?.let { viewModel.detailsState.value = FileError(it) }
        }
      }
    }
  }
}
