/*
 * Extension functions that load and save the view model's DM restrictions, setting
 * progressLiveData true around each repository call.
 */
package io.garbebex.settings.ui.privacy.dm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun PrivacyAndSafetyDMViewModel.fetchProfile() {
    viewModelScope.launch {
        progressLiveData.value = true
        // getOrNull turns a failure into null, so restrictions keep their current value.
        val response = repository.getSelfProfile().getOrNull()
        response?.info?.settingsDmRestrictions?.let {
            restrictions.value = it
        }
        progressLiveData.value = false
    }
}

fun PrivacyAndSafetyDMViewModel.updateRestrictions() {
    viewModelScope.launch {
        progressLiveData.value = true
        val current = getRestrictions()
        val response = repository.updateDmRestrictions(current).getOrNull()
        // Replaces the locally edited restrictions with the copy the server returns.
        response?.info?.settingsDmRestrictions?.let {
            restrictions.value = it
        }
        progressLiveData.value = false
    }
}
