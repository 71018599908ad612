/*
 * Supplies values for the audio category fragment by constructor index: 0 to 3 each hand one
 * class, StateHolder, RemoteFeatureConfig, ImageLoader or UrlLauncher, to c_2.P(fragment).a with
 * two nulls, and any other index returns the fragment.
 */
package app.category

import N0.c_2
import app.banners.model.StateHolder
import app.featureconfig.RemoteFeatureConfig
import app.images.ImageLoader
import app.room.navigation.UrlLauncher
import io.garbebex.valtara.ui.home.community.category.AudioCategoryFragment

class AudioCategoryServiceProvider(val audioCategoryFragment: AudioCategoryFragment, val i: Int) : () -> Any {
    override fun invoke(): Any {
        return when(i){
            0->c_2.P(audioCategoryFragment).a(StateHolder::class, null, null)
            1->c_2.P(audioCategoryFragment).a(RemoteFeatureConfig::class, null, null)
            2-> c_2.P(audioCategoryFragment).a(ImageLoader::class, null, null)
            3->c_2.P(audioCategoryFragment).a(UrlLauncher::class, null, null)
            else->audioCategoryFragment
        }

    }

}
