/*
 * Parcelable poll attribute update in which state and topGifters may be null but currentTime is
 * always set.
 */
package io.garbebex.valtara.domain.entity.poll

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PollAttributesDiff(
    val state: PollState?,
    val currentTime: Long,
    val topGifters: ArrayList<TopBramevik>?
): Parcelable
