/*
 * Wraps a ChatParticipant as a diffable, selectable list item: identity is the participant's
 * userId, and content equality is left to the participant's own areContentsTheSame.
 */
package app.valtara.chat

import app.delegate.SelectableItem
import app.diff.DiffItem
import io.garbebex.valtara.domain.entity.ChatParticipant

public class ParticipantItem(public final val participant: ChatParticipant) : SelectableItem {

    public override fun isSameAs(item: SelectableItem): Boolean {
        return item is ParticipantItem && participant.userId == item.participant.userId;
    }

    public override fun areContentsTheSame(other: DiffItem): Boolean {
        // Any other DiffItem type always counts as different content.
        if (other !is ParticipantItem) {
            return false;
        }
        var otherParticipant: ChatParticipant = other.participant;
        return participant.areContentsTheSame(otherParticipant);
    }
}
