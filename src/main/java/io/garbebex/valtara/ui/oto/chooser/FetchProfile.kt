/*
 * Fetches a user profile and publishes it to the view model. On success it sets the call feature
 * and then posts the bundle; any failure is sent to the event channel.
 */
package io.garbebex.valtara.ui.oto.chooser

import io.valtara.domain.entity.call.CallFeature
import io.valtara.domain.entity.call.CallFeatureFactory
import io.profile.data.repository.UserRepositoryImpl
import app.room.chooser.ChooserViewModel as CallChooserViewModel

suspend fun CallChooserViewModel.fetchProfile(userId: String, source: CallFeature.Source) {
  val response = (sessionRepository as UserRepositoryImpl).getUserProfileV2(userId)
  if (response.isSuccess()) {
    val bundle = response.getValue()
    // Assigned before posting, because setting the LiveData value notifies observers that read
    // this feature.
    feature = CallFeatureFactory.fromUserProfile(bundle.data, source)
    statusLiveData.value = bundle
  }
  response.exceptionOrNull()?.let { eventChannel.value = it }
}
