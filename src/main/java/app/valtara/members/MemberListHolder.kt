/*
 * Holds the member list as LiveData and rebuilds it from contacts, tagging each item with the
 * caller's role.
 */
package app.valtara.members

import androidx.lifecycle.MutableLiveData
import app.members.MemberItem
import io.garbebex.valtara.domain.entity.Contact
import io.garbebex.valtara.domain.entity.RoomMemberRole

class MemberListHolder(kind: Int) {
    /**
     * Kind 1 starts with an empty list; any other kind starts without a value, so observers
     * receive nothing until the first post.
     */
    val liveData: MutableLiveData<List<MemberItem>> = when (kind) {
        1 -> {
            MutableLiveData(emptyList())
        }
        else -> {
            MutableLiveData()
        }
    }

    fun updateMembers(list: ArrayList<Contact>, myMemberRole: RoomMemberRole) {

        val mList = ArrayList<MemberItem>().apply {
            if (list.isNotEmpty()) {
                addAll(list.map {
                    MemberItem(it, role = myMemberRole)
                })
            }
        }

        // Because postValue is used, this can run off the main thread, and an empty input posts an
        // empty list.
        liveData.postValue(mList)
    }
}
