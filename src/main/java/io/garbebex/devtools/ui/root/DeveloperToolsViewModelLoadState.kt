package io.garbebex.devtools.ui.root

import app.devtools.DevToolsState
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Refreshes the developer tools state with the user id, whether it is shown (only when authorized)
 * and the FCM token, suspending until the token task completes; on failure the previously stored
 * token is kept. uiState must already hold a DevToolsState.
 */
suspend fun DeveloperToolsViewModel.loadStateBody() {
      uiState.value = (uiState.value as DevToolsState).copy(
          userId = userRepository.getUserId(),
          showUserId = userRepository.isAuthorized(),
          fcmToken = suspendCoroutine { continuation ->
              FirebaseMessaging.getInstance().token
                  .addOnSuccessListener { token -> continuation.resume(token) }
                  .addOnFailureListener { continuation.resume((uiState.value as DevToolsState).fcmToken) }
          }
      )
   }
