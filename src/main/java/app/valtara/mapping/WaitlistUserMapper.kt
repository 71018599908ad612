/*
 * Maps an API waitlist entry to a WaitlistUser; a null user id or member id throws
 * InvalidResponseBodyException, other nullable text becomes empty, position is turned into text
 * with toString and every user starts unselected.
 */
package app.valtara.mapping

import environment.EnvironmentResolver
import app.notifications.concatStrings
import io.garbebex.valtara.domain.entity.WaitlistUser
import io.garbebex.network.entity.rooms.ApiUserInWaitList
import io.garbebex.network.exception.InvalidResponseBodyException

class WaitlistUserMapper(private val decryptor: EnvironmentResolver) {

    fun map(model: ApiUserInWaitList): WaitlistUser {
        return WaitlistUser(
            profileUrl = model.profileImage?.let {
                val image = model.profileImage
                if (image != null && com.google.android.recaptcha.internal.a_2.D(decryptor, image, false)) {
                    model.profileImage.orEmpty()
                } else {
                    concatStrings(decryptor.getEnvironment().baseUrl, model.profileImage)
                }
            } ?: "",
            userId = model.id ?: throw InvalidResponseBodyException("id is unknown"),
            memberId = model.memberId ?: throw InvalidResponseBodyException("memberId is unknown"),
            name = model.name.orEmpty(),
            isBoosted = model.boosted ?: false,
            userName = model.userName.orEmpty(),
            position = model.position.toString(),
            audioMode = model.seat.orEmpty(),
            isSelected = false
        )
    }
}
