/*
 * Resolves one home-screen dependency on demand, with the index given at construction choosing
 * which one. Indexes 0 to 8 fetch an object of a fixed class from the activity's scope. Index 9,
 * index 10 and any other value build a view model through MessagingUtils.createViewModel, using
 * the activity's view model store, its default creation extras and that same scope. Nothing is
 * cached here: each invoke looks the scope up again and repeats the request.
 */
package app.home.ui

import app.deeplink3.ProfileDependencies
import app.config6.AppInfo
import app.base3.GarbebexActivityNavigator
import app.messaging.MessagingUtils
import app.home.component.HomeComponent
import functions.Provider
import injection.CursorUtil
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.garbebex.home.ui.root.GarbebexHomeViewModel
import io.garbebex.home.ui.root.captcha.CaptchaViewModel
import io.garbebex.valtara.component.garbebex.RoomCloseScenario
import io.garbebex.valtara.component.live.binding.RoomsBindingImpl
import io.profile.data.repository.UserSessionStore
import profile.UserProfileLauncher
import homeparts.ProfileIconViewModel
import app.resources.AppResources

class KoinProvider(private val activity: GarbebexHomeActivity, private val index: Int) : Provider {

    override fun invoke(): Any? {
        when (index) {
            // Each lookup passes the wanted class and null for both remaining arguments, and the
            // result comes back as Any?.
            0 -> return CursorUtil.getScope(activity).get(ProfileDependencies::class, null, null)
            1 -> return CursorUtil.getScope(activity).get(RoomsBindingImpl::class, null, null)
            2 -> return CursorUtil.getScope(activity).get(HomeComponent::class, null, null)
            3 -> return CursorUtil.getScope(activity).get(AppResources::class, null, null)
            4 -> return CursorUtil.getScope(activity).get(UserProfileLauncher::class, null, null)
            5 -> return CursorUtil.getScope(activity).get(RoomCloseScenario::class, null, null)
            6 -> return CursorUtil.getScope(activity).get(UserSessionStore::class, null, null)
            7 -> return CursorUtil.getScope(activity).get(AppInfo::class, null, null)
            8 -> return CursorUtil.getScope(activity).get(GarbebexActivityNavigator::class, null, null)
            9 -> {
                // The view model branches differ only in the class they pass; the store, extras
                // and scope all come from the activity.
                val viewModelStore = activity.viewModelStore
                val extras = activity.defaultViewModelCreationExtras
                val scope = CursorUtil.getScope(activity)
                return MessagingUtils.createViewModel(GarbebexHomeViewModel::class, viewModelStore, extras, null, scope, null)
            }
            10 -> {
                val viewModelStore = activity.viewModelStore
                val extras = activity.defaultViewModelCreationExtras
                val scope = CursorUtil.getScope(activity)
                return MessagingUtils.createViewModel(ProfileIconViewModel::class, viewModelStore, extras, null, scope, null)
            }
            else -> {
                val viewModelStore = activity.viewModelStore
                val extras = activity.defaultViewModelCreationExtras
                val scope = CursorUtil.getScope(activity)
                return MessagingUtils.createViewModel(CaptchaViewModel::class, viewModelStore, extras, null, scope, null)
            }
        }
    }
}
