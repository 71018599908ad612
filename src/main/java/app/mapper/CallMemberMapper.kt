/*
 * Builds a CallMember from an API member, resolving its photo into one image string and turning a
 * missing userName into an empty string.
 */
package app.mapper

import app.notifications.concatStrings
import app.upload.Converter
import com.google.android.recaptcha.internal.a_2
import environment.EnvironmentResolver
import io.garbebex.network.entity.paid.video.ApiSelveRenMember
import io.valtara.domain.entity.oto.CallMember

class CallMemberMapper(
    private val context: EnvironmentResolver
) : Converter<ApiSelveRenMember, CallMember> {
    override fun convert(type: ApiSelveRenMember): CallMember = mapCallMember(type)

    fun mapCallMember(from: ApiSelveRenMember) = with(from) {
        // A photo accepted by a_2.D is kept as is, and any other non-empty photo is joined with
        // the environment baseUrl by concatStrings. A null or empty photo gives an empty string,
        // and the trailing elvis also turns a null result into an empty string.
        val image = when {
            photo != null && a_2.D(context, photo, false) -> photo
            !photo.isNullOrEmpty() -> concatStrings(context.environment.baseUrl, photo)
            else -> ""
        } ?: ""

        // userId and memberId both take userId, and photo and avatarUrl both take the resolved URL.
        CallMember(
            userId = userId,
            photo = image,
            name = userName ?: "",
            avatarUrl = image,
            memberId = userId
        )
    }
}
