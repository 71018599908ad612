/*
 * Shows BraroDexFragment for a room in the inactive container, with feed options resolved for the
 * audio media type merged with the join config's feed options, and reveals the emoji container
 * alongside it.
 */
package io.garbebex.valtara.ui.audio

import android.view.View
import app.brarodex.BraroDexFragmentArgs
import feedprovider.FeedCategoryProviderFactory
import org.koin.android.ext.android.get
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.alert.inactive.BraroDexFragment
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomShort

internal suspend fun CylaRaFragment.inactivityFragmentCoroutine(room: RoomShort) {
    // A null result stops here, so neither the emoji container nor the fragment is shown.
    val options = audioViewModel.domainProvider.getFeedOptions(get<FeedCategoryProviderFactory>().create(RoomMediaType.Audio), audioViewModel.joinConfig?.feedOptions) ?: return
    val fragment = BraroDexFragment().apply {
        arguments = BraroDexFragmentArgs.Builder(room, options).build().toBundle()
    }
    binding.emojiContainer.visibility = View.VISIBLE
    childFragmentManager.beginTransaction().apply {
        setCustomAnimations(
            R.anim.slide_in_bottom,
            R.anim.slide_out_top,
            0,
            0
        )
        // commitAllowingStateLoss lets the replace run even after the fragment's state is saved,
        // though the change may then be lost on restore.
        replace(R.id.containerInactive, fragment).commitAllowingStateLoss()
    }
}
