/*
 * Carries the room type and the rating UI state, parcelled as the rating screen's navigation
 * argument.
 */
package io.garbebex.valtara.ui.rating.argument

import android.os.Parcelable
import io.garbebex.valtara.ui.oto.event.CallUIEvent
import io.garbebex.network.entity.profile.v2.RoomType
import kotlinx.parcelize.Parcelize

@Parcelize
data class RatingArgument(
    val roomType: RoomType,
    val uiState: CallUIEvent.Rating
) : Parcelable
