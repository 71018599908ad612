/*
 * Loads the profile for the repository's user id and sets mutableProfile to ChatTicketPayload on
 * content or FileError(null) when empty; other results leave it unchanged.
 */
package io.menu.internal.ui.profile

import profile2.EmptyResult
import profile2.ProfileContent
import state.ChatTicketPayload
import state.FileError

internal suspend fun MenuProfileViewModel.getUserProfile() {
   val result = this.profileUseCase.byId(this.profileRepository.getUserId())
   if (result is ProfileContent) {
      this.mutableProfile.value = ChatTicketPayload(result.profileInfo)
   }

   if (result is EmptyResult) {
      this.mutableProfile.value = FileError(null)
   }

}
