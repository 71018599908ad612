package io.garbebex.settings.ui.privacy.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.common.viewmodel.AppViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import preferences.PreferenceHolder
import repository.UserRepository

class PrivacyAndSafetyHomeViewModel(private val preferences: PreferenceHolder, private val repository: UserRepository, application: Application) : AppViewModel(application) {

    // Seeded from the stored flag (false when absent), so observers get a value before the fetch
    // that starts at construction runs.
    val bramevikPrivacyEnabled: MutableLiveData<Boolean> = MutableLiveData(preferences.getBramevikPrivacyEnabled())

    // Bumped on every user change so a fetch started earlier does not overwrite it.
    private var toggleVersion = 0

    init {
        fetchProfile()
    }

    fun fetchProfile() {
        viewModelScope.launch {
            val version = toggleVersion
            // This is null if the request failed, info is missing or the server sent no toggle
            // value.
            repository.getSelfProfile().getOrNull()?.info?.giftsPrivacyToggle.also {
                if (version != toggleVersion) return@launch
                // Only a value from the server overwrites the stored preference.
                if (null != it) {
                    preferences.setBramevikPrivacyEnabled(it)
                }
                // Falls back to the stored preference when the server gave nothing.
                bramevikPrivacyEnabled.value = it ?: preferences.getBramevikPrivacyEnabled()
            }
        }
    }

    fun onBramevikPrivacyPressed(isChecked: Boolean) {
        // The toggle and the preference change at once, before the server request finishes.
        toggleVersion++
        bramevikPrivacyEnabled.value = isChecked
        preferences.setBramevikPrivacyEnabled(isChecked)
        viewModelScope.launch {
            repository.setGiftPrivacyToggle(isChecked)
        }
    }

}
