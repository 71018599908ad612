/*
 * Loads the current user's profile image as a bitmap through Glide and uploads it, returning the
 * upload result string, or an empty string when the profile fetch fails, no bitmap comes back or
 * the upload fails.
 */
package io.garbebex.valtara.component.live.core.scenario

import android.app.Application
import android.webkit.URLUtil
import com.bumptech.glide.Glide
import app.contract.Controller
import app.contract.ProfileDataSource
import environment.EnvironmentResolver
import io.garbebex.valtara.data.repository.impl.GarbebexUsersRepositoryImpl
import io.garbebex.valtara.data.repository.impl.VideoRoomsRepositoryImpl
import io.garbebex.valtara.ext.loadBitmap
import io.profile.data.repository.UserSessionStore

class UploadDefaultRoomImage(
    private val profileRepository: UserSessionStore,
    private val glideProvider: EnvironmentResolver,
    private val profileDataSource: ProfileDataSource,
    private val imageRepository: Controller,
) {
    suspend fun execute(application: Application): String {
        var uploadResult = ""
        val userId = profileRepository.getUserId()
        // profileDataSource must be a GarbebexUsersRepositoryImpl, or this cast throws
        // ClassCastException.
        val profileResult = (profileDataSource as GarbebexUsersRepositoryImpl).getUserProfile(userId)
        if (!profileResult.isSuccess) {
            return uploadResult
        }
        val userProfile = profileResult.getOrThrow()

        val environment = glideProvider.getEnvironment()
        val profileImage = userProfile.profileImagePath

        // A path that already starts with environment.F() is kept as is; a non-empty path gets it
        // prefixed, and an empty path yields an empty URL.
        val finalUrl = if (profileImage.startsWith(environment.F())) {
            profileImage
        } else {
            if (profileImage.isNotEmpty()) {
                environment.F() + profileImage
            } else {
                ""
            }
        }

        val bitmap = Glide.get(application).loadBitmap(finalUrl, 720, 5000L)

        bitmap?.let {
            // The upload file name is guessed from the URL; imageRepository must be a
            // VideoRoomsRepositoryImpl or the cast throws ClassCastException.
            val fileName = URLUtil.guessFileName(finalUrl, null, null)
            val imageUploadResult = (imageRepository as VideoRoomsRepositoryImpl).uploadFile(bitmap, fileName)
            // A failed upload leaves uploadResult empty, the same as a null bitmap.
            if (imageUploadResult.isSuccess)
                uploadResult = imageUploadResult.getOrThrow()
        } ?: run {
            return uploadResult
        }
        return uploadResult
    }
}
