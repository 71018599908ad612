package homeparts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.profile.data.repository.UserSessionStore
import profilepicture.DefaultPicture
import profilepicture.ProfilePictureState
import profilepicture.RemotePicture

/**
 * The own profile picture for the home menu's profile item: the stored picture url, or the
 * default icon when there is none.
 */
class ProfileIconViewModel(private val userSessionStore: UserSessionStore) : ViewModel() {
    val profilePicture = MutableLiveData<ProfilePictureState>(currentPicture())

    fun refresh() {
        profilePicture.value = currentPicture()
    }

    private fun currentPicture(): ProfilePictureState {
        val url = userSessionStore.getProfilePicture()
        return if (url.isBlank()) DefaultPicture else RemotePicture(url)
    }
}
