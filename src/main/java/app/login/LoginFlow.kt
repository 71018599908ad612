package app.login

import authorization.AuthorizationLauncher
import io.auth.domain.entity.authorization.AuthorizationTarget
import io.common.ui.auth.AuthenticationMethod
import io.profile.data.repository.UserSessionStore
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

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
         callback.invoke(true, storedMethod(userSessionStore))
      } else {
         // The callback is handed over with the launcher and is invoked later, not here; a
         // successful login reports the method stored by then.
         this.authManager.launch(source, AuthorizationTarget.LOGIN) { authorized ->
            callback.invoke(authorized, if (authorized) storedMethod(this.authManager.userSession) else null)
         }
      }
   }

   /**
    * Runs the launcher for [target] (LOGIN, VERIFICATION...) whatever the session state; a successful
    * run reports the stored method, as login does.
    */
   fun authorize(source: String, target: AuthorizationTarget, callback: (Boolean, AuthenticationMethod?) -> Unit) {
      this.authManager.launch(source, target) { authorized ->
         callback.invoke(authorized, if (authorized) storedMethod(this.authManager.userSession) else null)
      }
   }

   /**
    * The stored authentication method is optional; a missing or unreadable value yields null.
    */
   private fun storedMethod(userSessionStore: UserSessionStore): AuthenticationMethod? =
      try {
         // An empty stored value means no method and is never parsed.
         val stored = userSessionStore.prefs.get("", "") as String
         if (stored.length == 0) null
         else Json.decodeFromString(AuthenticationMethod.serializer().nullable, stored)
      } catch (e: Throwable) {
         null
      }
}
