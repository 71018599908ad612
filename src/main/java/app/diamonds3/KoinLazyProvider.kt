/*
 * Resolves one dependency for DiamondHomeActivity, picked by the index fixed at construction: 0
 * fetches a CacheManager and 1 a ToastHelper from the activity's scope, while any other index
 * builds a DiamondHomeRootViewModel from the activity's ViewModelStore and creation extras.
 */
package app.diamonds3

import app.messaging.MessagingUtils
import handlers.CacheManager
import callbacks.Provider
import injection.CursorUtil
import io.garbebex.diamonds.ui.home.root.DiamondHomeActivity
import io.garbebex.diamonds.ui.home.root.DiamondHomeRootViewModel
import toast.ToastHelper

class KoinLazyProvider(
    val activity: DiamondHomeActivity,
    val index: Int
) : Provider {
    override fun invoke(): Any {
        // Each call repeats the lookup; this provider keeps no result.
        return when(index) {
            0 -> CursorUtil.scopeOf(activity).get<CacheManager>(CacheManager::class, null, null)
            1 -> CursorUtil.scopeOf(activity).get<ToastHelper>(ToastHelper::class, null, null)
            else -> MessagingUtils.createViewModel(
                DiamondHomeRootViewModel::class,
                activity.viewModelStore,
                activity.defaultViewModelCreationExtras,
                null,
                CursorUtil.scopeOf(activity),
                null
            )
        }
    }
}
