/*
 * Closes the dialog and then takes the first entry marked selected in the view model's languages
 * state, treating a null list as empty.
 */
package io.garbebex.onboarding.ui

import android.app.Dialog
import android.view.View
import app.activitycallbacks.ActivityListenerHub
import org.koin.android.ext.android.get

class LanguageDialogClickListener(val dialog: Dialog, val activity: ContentLanguageActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
        activity.apply {
            val language =
                (eventSource.languagesState.value.value ?: emptyList()).firstOrNull {
                    it.isSelected
                }?.language
            // If a language is found, it is saved and every activity in the ActivityListenerHub
            // owner's created list is recreated. If none is found, only the dialog closes.
            if (language != null) {
                eventSource.updateLanguage(language)
                for (openActivity in get<ActivityListenerHub>().owner.createdActivities) {
                    openActivity.recreate()
                }
            }
        }
    }
}
