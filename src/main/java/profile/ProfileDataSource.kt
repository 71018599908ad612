package profile

import app.locale.language.LanguageSelector
import app.upload.Converter
import environment.EnvironmentResolver
import io.garbebex.network.entity.notifications.ApiUserNotification

/**
 * The user notifications mapper (UserNotificationsRepository's Converter). It hands each notification
 * on as the api sent it.
 */
class ProfileDataSource(
    val languageSelector: LanguageSelector,
    val environmentResolver: EnvironmentResolver
) : Converter<ApiUserNotification, Any> {

    override fun map(from: ApiUserNotification): Any = from
}
