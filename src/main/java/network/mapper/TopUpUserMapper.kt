package network.mapper

import app.component.ComponentHolder
import app.core.TaggedHolder
import app.topup.TopUpUser
import app.topup.UserInfo
import app.upload.Converter
import io.garbebex.network.entity.diamonds.ApiTopUpUser

class TopUpUserMapper(private val resources: ComponentHolder) : Converter<ApiTopUpUser, TopUpUser> {
    override fun convert(from: ApiTopUpUser): TopUpUser {
        // Every field defaults instead of throwing, so an empty response still maps; supportEmail
        // is taken from waMsgLink.
        return TopUpUser(
            id = from.id ?: "",
            supportPhone = from.waContact ?: "",
            supportEmail = from.waMsgLink ?: "",
            orderCount = from.order ?: 0,
            userInfo = from.userId
                .let {
                    // UserInfo is always built, even when userId is null.
                    UserInfo(
                        id = it?.id ?: "",
                        name = it?.name ?: "",
                        username = it?.username ?: "",
                        avatarUrl = it?.profilePic
                            .let { url ->
                                val path = if (url.isNullOrEmpty()){
                                    ""
                                }else{
                                    // Only non-empty profile picture paths go through
                                    // TaggedHolder; others give an empty avatar URL.
                                    TaggedHolder(resources.component.imageLoader(), url, true).currentText
                                }
                                path

                            }
                        )
                    }
        )
    }
}
