/*
 * Resolves one dependency for ContentLanguageActivity by kind. Kind 0 gives the
 * ActivityListenerHub and kind 1 the GarbebexActivityNavigator, both from Koin. Any other value
 * gives the activity's ContentLanguageViewModel.
 */
package app.modules

import app.activitycallbacks.ActivityListenerHub
import app.base3.GarbebexActivityNavigator
import io.garbebex.onboarding.ui.ContentLanguageActivity
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ContentLanguageInjector(
    val activity: ContentLanguageActivity,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> activity.get<ActivityListenerHub>()
        1 -> activity.get<GarbebexActivityNavigator>()
        else -> activity.getViewModel<ContentLanguageViewModel>()
    }
}
