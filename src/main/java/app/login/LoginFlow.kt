package app.login

import app.dispatch7.DispatchLambda
import authorization.AuthorizationLauncher
import io.auth.domain.entity.authorization.AuthorizationTarget
import io.common.ui.auth.AuthenticationMethod
import io.profile.data.repository.UserSessionStore

class LoginFlow(private val authManager: AuthorizationLauncher) {
   fun reset() {
   }

   /**
    * Runs action once the session is authorized, logging in first under key when it is not.
    */
   fun register(key: String, action: () -> Unit) {
      login(key) { authorized, _ -> if (authorized) action() }
   }

   /**
    * Reports true immediately when the session is already authorized; otherwise the launcher takes
    * the callback.
    */
   fun login(source: String, callback: (Boolean, AuthenticationMethod?) -> Unit) {
      val userSessionStore: UserSessionStore = this.authManager.userSession
      if (userSessionStore.isAuthorized()) {
         callback.invoke(
            true,
            // The stored authentication method is optional; a missing or unreadable value yields null
            try {
               // An empty stored value means no method and is never parsed.
               if ((userSessionStore.storage.read("", "") as String).length == 0) null
               else UC.b.d.a(
                  B9.b.K(AuthenticationMethod.serializer()),
                  userSessionStore.storage.read("", "") as String
               ) as AuthenticationMethod?
            } catch (e: Throwable) {
               null
            }
         )
      } else {
         // The callback is handed over with the launcher and is invoked later, not here.
         this.authManager.launch(source, AuthorizationTarget.LOGIN, DispatchLambda(13, callback, this.authManager))
      }
   }
}
