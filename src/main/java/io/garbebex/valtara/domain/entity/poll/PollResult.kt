package io.garbebex.valtara.domain.entity.poll

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * topBramevik may be null; question and option are always present.
 */
@Parcelize
class PollResult(
    val topBramevik: TopBramevik?,
    val question: String,
    val option: String
): Parcelable
