/*
 * Uploads a profile picture by opening the Uri's content stream and passing it to the repository.
 * A null Uri passes a null stream, and any throwable becomes a failure result.
 */
package io.profile.domain.usecase

import android.content.Context
import android.net.Uri
import io.garbebex.network.response.Either
import profiledata.AnalyticsTracker

class UpdateProfilePicUseCase(
    private val repository: AnalyticsTracker,
    private val context: Context,
) {

    suspend operator fun invoke(
        userId: String,
        sourcePictureUri: Uri?
    ) = try {
        val inputStream = sourcePictureUri?.let(context.contentResolver::openInputStream)
        repository.updateProfilePic(userId, inputStream)
    } catch (e: Throwable) {
        Either.failure(e)
    }
}
