/*
 * Parcelable poll answer choice, identified by a string id and shown by its name.
 */
package io.garbebex.valtara.domain.entity.poll

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PollOption(
    val id: String,
    val name: String
): Parcelable {

    override fun toString(): String = "PollOption(id='$id', name='$name')"
}
