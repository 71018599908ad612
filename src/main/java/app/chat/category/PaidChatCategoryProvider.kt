/*
 * Supplies a value chosen by constructor id. Ids 0 to 4 each pass one class to the call built on
 * the fragment, along with two null arguments, and return its result. Those classes are the user
 * profile launcher, image loader, state holder, URL launcher and live room navigator. Any other id
 * returns the fragment itself.
 */
package app.chat.category

import N0.c_2
import app.images.ImageLoader
import navigation.UserProfileLauncher
import app.room.navigation.UrlLauncher
import app.banners.model.StateHolder
import io.garbebex.valtara.ui.home.dm.category.PaidChatCategoryFragment
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator

class PaidChatCategoryProvider(
    private val fragment: PaidChatCategoryFragment,
    private val id: Int
): Function0<Any> {

    override fun invoke(): Any = when (id) {
        0 -> c_2.P(fragment).a(UserProfileLauncher::class, null, null)
        1 -> c_2.P(fragment).a(ImageLoader::class, null, null)
        2 -> c_2.P(fragment).a(StateHolder::class, null, null)
        3 -> c_2.P(fragment).a(UrlLauncher::class, null, null)
        4 -> c_2.P(fragment).a(LiveRoomNavigator::class, null, null)
        else -> fragment
    }
}
