/*
 * Carries one required chat participant to the poll leaderboard dialog, and can also rebuild
 * itself from a received Bundle through fromBundle. The sending side calls b() to write "myMember"
 * and a() to get the action id. On the receiving side, fromBundle checks for that key and passes
 * the parcelable back through the constructor, so the same non-null rule applies in both
 * directions. The getter, equals, hashCode and toString read the value from the arguments map as
 * RoomMember.
 */
package app.liveroom.navargs;

import io.garbebex.app.R;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.ChatParticipant;
import io.valtara.domain.entity.RoomMember;

import java.io.Serializable;
import java.util.HashMap;

import helpers.HashCombiner;

public final class PollLeaderboardDialogArgs implements M3.s_2, androidx.navigation.NavArgs {
    public final HashMap arguments = new HashMap();

    public PollLeaderboardDialogArgs(ChatParticipant myMember) {
        if (myMember != null) {
            this.arguments.put("myMember", myMember);
            return;
        }
        throw new IllegalArgumentException("Argument \"myMember\" is marked as non-null but was passed a null value.");
    }

    /**
     * Reads the argument back on the dialog's side (navArgs()): the "myMember" participant this
     * action put into the bundle.
     */
    public static PollLeaderboardDialogArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so the Bundle can find the participant's class
        // when it unparcels; without it, unmarshalling can fail to locate the class.
        bundle.setClassLoader(PollLeaderboardDialogArgs.class.getClassLoader());
        // Only the key's presence is checked here. A key mapped to null passes this check and then
        // fails the constructor's null check with IllegalArgumentException.
        if (!bundle.containsKey("myMember")) {
            throw new IllegalArgumentException("Required argument \"myMember\" is missing and does not have an android:defaultValue");
        }
        return new PollLeaderboardDialogArgs((ChatParticipant) bundle.getParcelable("myMember"));
    }

    public final RoomMember getMyMember() {
        return (RoomMember) this.arguments.get("myMember");
    }

    @Override
    public final Bundle b() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("myMember")) {
            RoomMember myMember = (RoomMember) this.arguments.get("myMember");
            // Since the constructor requires a participant, the choice between putParcelable and
            // putSerializable here depends only on the declared RoomMember type.
            if (Parcelable.class.isAssignableFrom(RoomMember.class) || myMember == null) {
                __result.putParcelable("myMember", (Parcelable) Parcelable.class.cast(myMember));
            } else if (Serializable.class.isAssignableFrom(RoomMember.class)) {
                __result.putSerializable("myMember", (Serializable) Serializable.class.cast(myMember));
            } else {
                throw new UnsupportedOperationException(RoomMember.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public final int a() {
        return R.id.action_videoRoomFragment_to_pollLeaderboardDialog;
    }

    @Override
    public final boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PollLeaderboardDialogArgs that = (PollLeaderboardDialogArgs) object;
        // Presence is compared first so that a missing key is not mistaken for a stored null.
        if (this.arguments.containsKey("myMember") != that.arguments.containsKey("myMember")) {
            return false;
        }
        if (getMyMember() != null) {
            if (getMyMember().equals(that.getMyMember())) {
                return z;
            }
        }else if (that.getMyMember() == null) {
            return z;
        }
        z = false;
        return z;
    }

    @Override
    public final int hashCode() {
        return HashCombiner.combine(31, getMyMember() != null ? getMyMember().hashCode() : 0, 31, a());
    }

    @Override
    public final String toString() {
        return "ActionVideoRoomFragmentToPollLeaderboardDialog(actionId=" + a() + "){myMember=" + getMyMember() + "}";
    }
}
