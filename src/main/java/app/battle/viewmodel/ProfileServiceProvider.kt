/*
 * Lazy initializer for ProfileInfoFragment. Indexes 0 to 2 fetch the image loader, image viewer
 * launcher and activity navigator from the fragment's DI container. Any other index returns the
 * fragment itself.
 */
package app.battle.viewmodel

import app.base3.GarbebexActivityNavigator as ActivityNavigator
import app.di.DiHelper
import app.images.ImageLoader
import app.profile.launchers.ImageViewerLauncher

class ProfileServiceProvider(val owner: ProfileInfoFragment, val index: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            0 -> DiHelper.get(owner).get<ImageLoader>(ImageLoader::class, null, null)
            1 -> DiHelper.get(owner).get<ImageViewerLauncher>(ImageViewerLauncher::class, null, null)
            2 -> DiHelper.get(owner).get<ActivityNavigator>(ActivityNavigator::class, null, null)
            else -> owner
        }
    }
}
