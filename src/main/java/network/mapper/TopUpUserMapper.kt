package network.mapper

import app.component.ComponentHolder
import app.topup.TopUpUser
import app.topup.UserInfo
import app.upload.Converter
import io.garbebex.network.entity.diamonds.ApiTopUpUser

class TopUpUserMapper(private val resources: ComponentHolder) : Converter<ApiTopUpUser, TopUpUser> {
    override fun convert(from: ApiTopUpUser): TopUpUser {
        // Every field defaults instead of throwing, so an empty response still maps; whatsAppMsgLink
        // is taken from waMsgLink.
        return TopUpUser(
            id = from.id ?: "",
            whatsAppContact = from.waContact ?: "",
            whatsAppMsgLink = from.waMsgLink ?: "",
            order = from.order ?: 0,
            userInfo = from.userId
                .let {
                    // UserInfo is always built, even when userId is null.
                    UserInfo(
                        id = it?.id ?: "",
                        name = it?.name ?: "",
                        username = it?.username ?: "",
                        profilePic = it?.profilePic
                            .let { url ->
                                val path = if (url.isNullOrEmpty()){
                                    ""
                                }else{
                                    // Only non-empty profile picture paths go through
                                    // mediaUrl; others give an empty avatar URL.
                                    resources.component.environment.mediaUrl(url, true)
                                }
                                path

                            }
                        )
                    }
        )
    }
}
