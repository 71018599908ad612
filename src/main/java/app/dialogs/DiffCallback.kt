/*
 * Supplies item identity and content comparisons for many list types, with kind choosing the cast
 * and rule used by both methods. areItemsTheSame decides whether two entries are the same item,
 * most often by an id, userId, answer position or path. areContentsTheSame decides whether that
 * item's contents are unchanged. The branch numbers in the two when blocks must stay paired, since
 * kind selects the same element type in each. Casts throw ClassCastException when the list holds
 * another type, and every kind outside 0 to 28 uses SelectableItem.
 */
package app.dialogs

import app.chat.items.ChatListItem
import app.diff.DiffItem
import app.liveroom.event.ActivePlan
import app.liveroom.event.ChatUserToInvite
import app.matching.ItemMatcher
import valtara.members.admin.MemberPermitItem
import app.quiz.participant.ParticipantQuestionModel
import app.recycler.ItemDiffCallback
import app.delegate.SelectableItem
import io.garbebex.app.domain.entity.contact.Contact
import io.garbebex.valtara.domain.entity.AssetActivePlan
import io.garbebex.valtara.domain.entity.AudioTrack
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomJoinConfig
import io.garbebex.valtara.domain.entity.RoomMemberProfile
import io.garbebex.valtara.domain.entity.RoomReportCategory
import io.garbebex.valtara.domain.entity.WaitlistUser
import io.garbebex.valtara.domain.entity.quiz.LeaderboardParticipant
import io.garbebex.valtara.domain.entity.quiz.question.QuizAnswer
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset

/**
 * kind is fixed for the life of the callback, so a list compared with it must hold only the type
 * its kind expects.
 */
class DiffCallback(private val kind: Int) : ItemDiffCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when (kind) {
        0 -> (oldItem as ChatParticipant).userId == (newItem as ChatParticipant).userId
        1 -> (oldItem as Contact).id == (newItem as Contact).id
        // Strings act as their own key, so identity and contents are the same equality check. Kind
        // 14 repeats this rule.
        2 -> oldItem as String == newItem as String
        3 -> (oldItem as RoomJoinConfig).resolveRoomId() == (newItem as RoomJoinConfig).resolveRoomId()
        4 -> (oldItem as ChatListItem).areItemsTheSame(newItem as ChatListItem)
        // Question models are keyed by their answer's position rather than an id, so two models
        // with equal answerPosition count as one item.
        5 -> (oldItem as ParticipantQuestionModel).answer.answerPosition == (newItem as ParticipantQuestionModel).answer.answerPosition
        6 -> (oldItem as QuizAnswer).answerPosition == (newItem as QuizAnswer).answerPosition
        7 -> (oldItem as RoomReportCategory).id == (newItem as RoomReportCategory).id
        8 -> (oldItem as RoomMemberProfile).userId == (newItem as RoomMemberProfile).userId
        // Numbers are compared after toInt(), so 3 and 3L match, and 2.7 and 2.2 both become 2 and
        // also match. Contents use the same test.
        9 -> (oldItem as Number).toInt() == (newItem as Number).toInt()
        // Every pair counts as the same item, which leaves all change detection to the DiffItem
        // content check.
        10 -> true
        11 -> (oldItem as LeaderboardParticipant).userId == (newItem as LeaderboardParticipant).userId
        12 -> (oldItem as RoomAsset).id == (newItem as RoomAsset).id
        13 -> (oldItem as AssetActivePlan).id == (newItem as AssetActivePlan).id
        14 -> oldItem as String == newItem as String
        15 -> (oldItem as ItemMatcher).isSameItem(newItem as ItemMatcher)
        16 -> (oldItem as WaitlistUser).userId == (newItem as WaitlistUser).userId
        17 -> (oldItem as RoomAsset).id == (newItem as RoomAsset).id
        // Identity uses reference equality on first, so two equal but separate first values are
        // different items. Contents compare second with equals.
        18 -> (oldItem as Pair<*, *>).first === (newItem as Pair<*, *>).first
        19 -> (oldItem as ChatUserToInvite).user.userId == (newItem as ChatUserToInvite).user.userId
        20 -> (oldItem as RoomAsset).id == (newItem as RoomAsset).id
        21 -> (oldItem as RoomAsset).id == (newItem as RoomAsset).id
        // Identity reads userId through the wrapped profile, while contents are compared on the
        // whole MemberPermitItem.
        22 -> (oldItem as MemberPermitItem).profile.userId == (newItem as MemberPermitItem).profile.userId
        23 -> (oldItem as ActivePlan).id == (newItem as ActivePlan).id
        24 -> (oldItem as RoomMemberProfile).userId == (newItem as RoomMemberProfile).userId
        25 -> (oldItem as RoomMemberProfile).userId == (newItem as RoomMemberProfile).userId
        // AudioTrack identity is its path, so kinds 26 to 28 treat two tracks at one path as the
        // same item.
        26 -> (oldItem as AudioTrack).path == (newItem as AudioTrack).path
        27 -> (oldItem as AudioTrack).path == (newItem as AudioTrack).path
        28 -> (oldItem as AudioTrack).path == (newItem as AudioTrack).path
        else -> (oldItem as SelectableItem).isSameAs(newItem as SelectableItem)
    }

    /**
     * Kinds 1 and 7 rely on the types' equals through ==. The rest delegate to a comparison method
     * on the element type.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when (kind) {
        0 -> (oldItem as ChatParticipant).areContentsTheSame(newItem as ChatParticipant)
        1 -> (oldItem as Contact) == (newItem as Contact)
        2 -> oldItem as String == newItem as String
        3 -> (oldItem as RoomJoinConfig).areContentsTheSame(newItem as RoomJoinConfig)
        4 -> (oldItem as ChatListItem).areContentsTheSame(newItem as ChatListItem)
        5 -> (oldItem as ParticipantQuestionModel).areContentsTheSame(newItem as ParticipantQuestionModel)
        6 -> (oldItem as QuizAnswer).areContentsTheSame(newItem as QuizAnswer)
        7 -> (oldItem as RoomReportCategory) == (newItem as RoomReportCategory)
        8 -> (oldItem as RoomMemberProfile).areContentsTheSame(newItem as RoomMemberProfile)
        9 -> (oldItem as Number).toInt() == (newItem as Number).toInt()
        // Here the comparison is called on the new item with the old one as argument, the reverse
        // of the other branches.
        10 -> {
            val old = oldItem as DiffItem
            (newItem as DiffItem).areContentsTheSame(old)
        }
        11 -> (oldItem as LeaderboardParticipant).areContentsTheSame(newItem as LeaderboardParticipant)
        12 -> (oldItem as RoomAsset).areContentsTheSame(newItem as RoomAsset)
        13 -> (oldItem as AssetActivePlan).areContentsTheSame(newItem as AssetActivePlan)
        14 -> oldItem as String == newItem as String
        15 -> (oldItem as ItemMatcher).hasSameContent(newItem as ItemMatcher)
        16 -> (oldItem as WaitlistUser).areContentsTheSame(newItem as WaitlistUser)
        17 -> (oldItem as RoomAsset).areContentsTheSame(newItem as RoomAsset)
        18 -> (oldItem as Pair<*, *>).second == (newItem as Pair<*, *>).second
        19 -> (oldItem as ChatUserToInvite).areContentsTheSame(newItem as ChatUserToInvite)
        20 -> (oldItem as RoomAsset).areContentsTheSame(newItem as RoomAsset)
        21 -> (oldItem as RoomAsset).areContentsTheSame(newItem as RoomAsset)
        22 -> (oldItem as MemberPermitItem).areContentsTheSame(newItem as MemberPermitItem)
        23 -> (oldItem as ActivePlan).areContentsTheSame(newItem as ActivePlan)
        24 -> (oldItem as RoomMemberProfile).areContentsTheSame(newItem as RoomMemberProfile)
        25 -> (oldItem as RoomMemberProfile).areContentsTheSame(newItem as RoomMemberProfile)
        26 -> (oldItem as AudioTrack).areContentsTheSame(newItem as AudioTrack)
        27 -> (oldItem as AudioTrack).areContentsTheSame(newItem as AudioTrack)
        28 -> (oldItem as AudioTrack).areContentsTheSame(newItem as AudioTrack)
        else -> (oldItem as SelectableItem).areContentsTheSame(newItem as SelectableItem)
    }
}
