/*
 * Holds the astro profiles and the host and guest selection, shared with the fragment through
 * LiveData. A coroutine started at construction calls fetchAstoProfiles. astroProfiles is the
 * in-memory list that saveProfile checks to choose between update and create, and that
 * createAstroProfile extends and posts to the profile list. The selection methods keep host and
 * guest on different profiles. Failures and the profile limit go out as commands on errorEvent.
 */
package io.garbebex.valtara.ui.astro

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import commands.ProfileLimitCommand
import commands.ShowErrorCommand
import event.MutableLiveEvent
import io.profile.api.domain.entity.AstroProfile
import kotlinx.coroutines.launch
import livedata.MutableProfileListLive
import repository.ProfileRepository
import session.Session
import viewmodel.BaseViewModel

class AstroViewModel(
    application: Application,
    val repository: ProfileRepository,
    val session: Session
) : BaseViewModel(application) {
    /**
     * The in-memory list that the find and size checks run on; in this class only
     * createAstroProfile replaces it, each time with a new list.
     */
    var astroProfiles: List<AstroProfile> = emptyList()
    val profileListLive = MutableProfileListLive(false)
    val profileList: MutableLiveData<List<AstroProfile>> = profileListLive.liveData
    val currentProfile = MutableLiveData<AstroProfile>()
    val subProfile = MutableLiveData<AstroProfile>()
    val pendingProfileLive = MutableLiveData<AstroProfile>()
    val errorEvent = MutableLiveEvent<AstroCommand>()

    init {
        viewModelScope.launch {
            fetchAstoProfiles()
        }
    }

    suspend fun saveProfile(userProfile: AstroProfile): AstroProfile? {
        // Matching is by userId alone, so a profile already present goes to update and any other
        // goes to create.
        val savedProfile = astroProfiles.find { it.userId == userProfile.userId }
        return if (savedProfile != null) {
            updateAstroProfile(userProfile)
        } else {
            createAstroProfile(userProfile)
        }
    }

    suspend fun createAstroProfile(createAstroProfileRequestData: AstroProfile): AstroProfile? {
        val result = repository.createAstroProfile(createAstroProfileRequestData)
        return if (result.isSuccess) {
            // A success with no body returns the request itself and leaves the list unchanged.
            val userProfile = result.getOrNull() ?: return createAstroProfileRequestData
            // A copy is built and assigned rather than mutated, so the list already handed to
            // observers does not change in place.
            val updatedList = astroProfiles.toMutableList().apply { add(userProfile) }
            astroProfiles = updatedList
            profileListLive.postValue(updatedList)
            userProfile
        } else {
            // An error is reported only when the failure carries an exception; either way, null
            // tells the caller nothing was saved.
            if (result.exceptionOrNull() != null) {
                errorEvent.value = ShowErrorCommand(getString(2132017194))
            }
            null
        }
    }

    // Picks the first profile that is not the current one, falling back to the list's default item
    fun selectCurrentProfile() {
        // With profiles A and B and A current, the guest becomes B; with no other profile, the
        // fallback item is used.
        subProfile.value = astroProfiles.find { it.userId != currentProfile.value?.userId }
            ?: profileListLive.addItem
    }

    fun selectProfile(user: AstroProfile) {
        val userId = user.userId
        // The item with id -1000 cannot be selected once four or more profiles exist
        if (user.id == -1000 && astroProfiles.size >= 4) {
            errorEvent.value = ProfileLimitCommand(astroProfiles)
        } else {
            currentProfile.value = user
            val sub = subProfile.value
            // If the new host is the current guest, the guest is picked again so the two do not
            // stay on the same user.
            if (sub != null && userId == sub.userId) {
                selectCurrentProfile()
            }
            val liveData = profileListLive.liveData
            val list = liveData.value
            if (list != null) {
                // Posting the same list again notifies its observers, so they run again against
                // the new current profile.
                liveData.postValue(list)
            }
        }
    }

    private suspend fun updateAstroProfile(updateAstroProfileRequestData: AstroProfile): AstroProfile? {
        val result = repository.updateAstroProfile(updateAstroProfileRequestData)
        return if (result.isSuccess) {
            // On success the request itself is returned and astroProfiles stays as it was.
            updateAstroProfileRequestData
        } else {
            if (result.exceptionOrNull() != null) {
                errorEvent.value = ShowErrorCommand(getString(2132017194))
            }
            null
        }
    }
}
