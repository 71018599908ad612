/*
 * Acts as a no-argument function that supplies one dependency for a SelveRenCategoryFragment, with
 * the constructor's kind choosing which class is fetched from the scope that CursorUtil.scopeOf
 * gives for that fragment.
 */
package app.selveren

import navigation.UserProfileLauncher
import app.images.ImageLoader
import app.banners.model.StateHolder
import app.room.navigation.UrlLauncher
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import io.garbebex.valtara.ui.home.oto.category.SelveRenCategoryFragment
import kotlin.jvm.internal.Reflection
import app.di.CursorUtil

class DependencyProvider : () -> Any? {
    val fragment: SelveRenCategoryFragment
    val kind: Int
    constructor(fragment: SelveRenCategoryFragment, kind: Int) { this.kind = kind; this.fragment = fragment }
    /**
     * Kinds map as 0 UserProfileLauncher, 1 ImageLoader, 2 StateHolder, 3 UrlLauncher and 4
     * LiveRoomNavigator, each looked up by its Kotlin class with both trailing arguments null; any
     * other kind, for example 5, returns the fragment itself.
     */
    override fun invoke(): Any? { when (kind) { 4 -> return CursorUtil.scopeOf(fragment).get(Reflection.getOrCreateKotlinClass(LiveRoomNavigator::class.java), null, null); 3 -> return CursorUtil.scopeOf(fragment).get(Reflection.getOrCreateKotlinClass(UrlLauncher::class.java), null, null); 1 -> return CursorUtil.scopeOf(fragment).get(Reflection.getOrCreateKotlinClass(ImageLoader::class.java), null, null); 0 -> return CursorUtil.scopeOf(fragment).get(Reflection.getOrCreateKotlinClass(UserProfileLauncher::class.java), null, null); 2 -> return CursorUtil.scopeOf(fragment).get(Reflection.getOrCreateKotlinClass(StateHolder::class.java), null, null); else -> return fragment } }
}
