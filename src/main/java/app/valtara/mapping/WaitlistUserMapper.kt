package app.valtara.mapping

import environment.EnvironmentResolver
import app.notifications.concatStrings
import io.garbebex.valtara.domain.entity.WaitlistUser
import io.garbebex.network.entity.rooms.ApiUserInWaitList
import io.garbebex.network.exception.InvalidResponseBodyException

class WaitlistUserMapper(private val decryptor: EnvironmentResolver) {

    fun map(model: ApiUserInWaitList): WaitlistUser {
        // userId and memberId are required, and a missing one throws InvalidResponseBodyException.
        return WaitlistUser(
            name = model.name?.let {
                val image = model.name
                if (image != null && com.google.android.recaptcha.internal.a_2.D(decryptor, image, false)) {
                    model.name.orEmpty()
                } else {
                    concatStrings(decryptor.getEnvironment().baseUrl, model.name)
                }
            } ?: "",
            userId = model.id ?: throw InvalidResponseBodyException("id is unknown"),
            memberId = model.memberId ?: throw InvalidResponseBodyException("memberId is unknown"),
            profileUrl = model.profileImage.orEmpty(),
            isBoosted = model.boosted ?: false,
            userName = model.userName.orEmpty(),
            position = model.position.toString(),
            audioMode = model.seat.orEmpty(),
            isSelected = false
        )
    }
}
