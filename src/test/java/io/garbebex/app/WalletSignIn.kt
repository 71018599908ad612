package io.garbebex.app

import io.auth.data.credentials.CredentialsProvider
import io.profile.data.repository.UserSessionStore
import org.koin.core.context.GlobalContext
import server.StandIn

/** Signs [userId] in with a token the stand-in handed out, kept where the app keeps its token: its requests are the user's. */
fun signInWithToken(userId: String = "user-1") {
    GlobalContext.get().get<UserSessionStore>().setUserId(userId)
    (GlobalContext.get().get<auth.SettingsRepository>() as CredentialsProvider).saveValue(StandIn.store.newToken(userId), "token")
}
