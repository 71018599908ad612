package app.callbacks

import app.battle.viewmodel.ProfileInfoFragment
import app.profile.ui2.ProfileInfoAdapter
import callbacks.ValueCallback2
import io.garbebex.valtara.domain.entity.RoomMemberProfile
import io.garbebex.valtara.ui.audio.mention.MentionFragment

/**
 * A callback whose [kind] picks what it does with the value: 26 shows a profile info page's items
 * (the profile view model's item list) in that fragment's sections adapter; 24 is the audio room's mention list
 * (MentionFragment): the picked member is mentioned by its username in the room's comment input (the listener's
 * onMention; GUESS on the username as the mention text).
 */
class IndexedCallback(val target: Any?, val kind: Int) : ValueCallback2 {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            26 -> ((target as ProfileInfoFragment).sectionsAdapter.value as ProfileInfoAdapter).submitList(value as List<Any>?)
            24 -> (target as MentionFragment).listener?.onMention((value as RoomMemberProfile).userName)
        }
        return Unit
    }
}
