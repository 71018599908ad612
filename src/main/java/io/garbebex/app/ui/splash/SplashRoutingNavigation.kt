/*
 * Runs in the splash view model's viewModelScope. It saves English as the only language selection
 * when no video languages are stored yet, then posts true to events, which sends the splash
 * activity down its home branch.
 */
package io.garbebex.app.ui.splash

import android.app.Application
import androidx.lifecycle.viewModelScope
import io.garbebex.locale.entity.Language
import kotlinx.coroutines.launch
import app.locale2.LanguageItem
import io.garbebex.app.ui.splash.SplashViewModel as SplashRoutingViewModel

internal fun SplashRoutingViewModel.navigate() {
    viewModelScope.launch {
        val liveEvents = events
        val preference = languagePreference
        // Falls back to English while no language has been selected yet.
        preference.takeIf { it.settings.getVideoLanguages().isEmpty() }?.run {
            Language.English
        }?.run {
            val application = getApplication()
            preference.saveSelection(
                listOf(
                    LanguageItem(
                        this.getCode(), this.getOriginalName(), "", "",
                        this.getAppLocalizedName(application), false, false, 0
                    )
                )
            )
        }
        // True is posted after any save, and also when a selection already existed.
        liveEvents.postValue(true)
    }
}
