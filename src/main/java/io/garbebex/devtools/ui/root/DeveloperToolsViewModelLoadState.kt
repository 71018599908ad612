package io.garbebex.devtools.ui.root

import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

suspend fun DeveloperToolsViewModel.loadStateBody() {
      uiState.value = uiState.value.copy(
          userId = userRepository.id,
          showUserId = userRepository.isLoggedIn,
          fcmToken = suspendCoroutine { continuation ->
              FirebaseMessaging.getInstance().token
                  .addOnSuccessListener { token -> continuation.resume(token) }
                  .addOnFailureListener { error -> continuation.resumeWithException(error) }
          }
      )
   }
