/*
 * Loads a profile picture off the main thread and publishes it through LiveData, in order: a
 * loading marker, a bitmap, then the image type. Default placeholder names are drawn from the
 * given drawable resource. Other paths are fetched with Coil from imageBaseUrl plus the path,
 * falling back to that drawable if the load fails. currentImagePath keeps the last path a load
 * started with, so a repeat request for it is skipped.
 */
package io.garbebex.profile.ui.utils

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.toBitmap
import environment.EnvironmentResolver
import app.base.BitmapHolder
import app.base.BaseMarker as ProfileImageState
import app.base.ProfileImageUrlState
import imaging.ActionRouter
import io.profile.domain.entity.ProfileImageType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ProfileImageHandler(environmentResolver: EnvironmentResolver, private val context: Context) {
    val imageBaseUrl = environmentResolver.getEnvironment().H()
    /**
     * SupervisorJob keeps one failed load from cancelling later ones. Work runs on IO, which is
     * why the LiveData updates use postValue.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val imageState = MutableLiveData<ProfileImageState>()

    val imageTypeState = MutableLiveData<ProfileImageType?>()

    val currentImagePath = ObservableField<String?>()

    fun adjustUserProfileImage(@DrawableRes imageRes: Int, imageUrl: String) {
        // The path is recorded only inside the launched coroutine, so this check sees the path of
        // the last load that has started.
        if (currentImagePath.get() != imageUrl) {
            scope.launch { buildProfileImage(imageRes, imageUrl) }
        }
    }

    private suspend fun buildProfileImage(@DrawableRes imageRes: Int, imagePath: String) {
        imageState.postValue(ProfileImageUrlState)
        currentImagePath.set(imagePath)
        val icon = ActionRouter.toBitmap(context.resources.getDrawable(imageRes))
        // A path such as "avatars/male.png" counts as a default, so it gets the resource bitmap
        // and the REGULAR type.
        if (!isCustomImage(imagePath)) {
            imageState.postValue(BitmapHolder(icon))
            imageTypeState.postValue(ProfileImageType.REGULAR)
            return
        }
        val imageRequest = ImageRequest.Builder(context).data(imageBaseUrl + imagePath).build()
        val result = ImageLoader.Builder(context).build().execute(imageRequest)
        // Falls back to the local placeholder when the remote image could not be loaded
        val profileBitmap = result.image?.toBitmap()
        imageState.postValue(BitmapHolder(profileBitmap ?: icon))
        // Any fetched path containing "panda", such as "img/panda1.png", is typed PANDA_NFT. This
        // holds even when the fallback bitmap was posted.
        val imageType = if (imagePath.contains("panda")) {
            ProfileImageType.PANDA_NFT
        } else {
            ProfileImageType.REGULAR
        }
        imageTypeState.postValue(imageType)
    }

    // Default placeholder pictures are shown from local resources instead of being downloaded
    fun isCustomImage(imageUrl: String?): Boolean =
        imageUrl != null &&
                !imageUrl.endsWith("female.png") &&
                !imageUrl.endsWith("defaultUserPic.png") &&
                !imageUrl.endsWith("male.png") &&
                !imageUrl.contains("null") &&
                imageUrl.isNotEmpty()

}
