/*
 * Navigation directions from the video room to the battle result screen, with its arguments held
 * in a map. The constructor fills in percentageWin, a fixed diamonds count and a required status.
 * getArguments turns the map into a Bundle for the navigation library, and the getters, equals,
 * hashCode and toString all read back from the same map.
 */
package app.liveroom.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import helpers.HashCombiner;
import io.garbebex.valtara.domain.entity.battle.BattleResultStatus;

import java.io.Serializable;
import java.util.HashMap;

public final class VideoRoomToBattleResultDirections implements NavDirections {
    public final HashMap arguments;

    public VideoRoomToBattleResultDirections(int percentageWin, @NonNull BattleResultStatus status) {
        this.arguments = new HashMap();
        // Both int entries are written here (diamonds is fixed at 60). The getters later unbox
        // them as Integer, so both entries must exist.
        this.arguments.put("percentageWin", Integer.valueOf(percentageWin));
        this.arguments.put("diamonds", Integer.valueOf(60));
        if (status != null) {
            this.arguments.put("status", status);
            return;
        }
        // Reached only for a null status. The two int entries were already stored, but the
        // exception means the object is never handed back.
        throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        // Fixed resource id that names this navigation action. hashCode uses the same value.
        return 2131361940;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each key is copied only if it is present, so an entry missing from the map is also
        // absent from the Bundle.
        if (this.arguments.containsKey("percentageWin")) {
            bundle.putInt("percentageWin", ((Integer) this.arguments.get("percentageWin")).intValue());
        }
        if (this.arguments.containsKey("diamonds")) {
            bundle.putInt("diamonds", ((Integer) this.arguments.get("diamonds")).intValue());
        }
        if (this.arguments.containsKey("status")) {
            BattleResultStatus battleResultStatus = (BattleResultStatus) this.arguments.get("status");
            // The Parcelable test runs on the declared class, not the value, and a null value also
            // goes through putParcelable. An enum type falls through to putSerializable because
            // every Java enum is Serializable.
            if (Parcelable.class.isAssignableFrom(BattleResultStatus.class) || battleResultStatus == null) {
                bundle.putParcelable("status", (Parcelable) Parcelable.class.cast(battleResultStatus));
            } else if (Serializable.class.isAssignableFrom(BattleResultStatus.class)) {
                bundle.putSerializable("status", (Serializable) Serializable.class.cast(battleResultStatus));
            } else {
                throw new UnsupportedOperationException(BattleResultStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public int getDiamonds() {
        return ((Integer) this.arguments.get("diamonds")).intValue();
    }

    public int getPercentageWin() {
        return ((Integer) this.arguments.get("percentageWin")).intValue();
    }

    @NonNull
    public BattleResultStatus getStatus() {
        return (BattleResultStatus) this.arguments.get("status");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VideoRoomToBattleResultDirections videoRoomToBattleResultDirections = (VideoRoomToBattleResultDirections) obj;
        // Equal only when each key is present in both or in neither and the values match. Status
        // is compared with equals, not by identity.
        if (this.arguments.containsKey("percentageWin") != videoRoomToBattleResultDirections.arguments.containsKey("percentageWin") || getPercentageWin() != videoRoomToBattleResultDirections.getPercentageWin() || this.arguments.containsKey("diamonds") != videoRoomToBattleResultDirections.arguments.containsKey("diamonds") || getDiamonds() != videoRoomToBattleResultDirections.getDiamonds() || this.arguments.containsKey("status") != videoRoomToBattleResultDirections.arguments.containsKey("status")) {
            return false;
        }
        return getStatus() == null ? videoRoomToBattleResultDirections.getStatus() == null : getStatus().equals(videoRoomToBattleResultDirections.getStatus());

    }

    public int hashCode() {
        // Example with percentageWin 75 and diamonds 60: (75 + 31) * 31 = 3286, plus 60 gives
        // 3346, and times 31 gives 103726. That value is passed to HashCombiner.combine with the
        // status hash, 31 and the action id.
        return HashCombiner.combine((((getPercentageWin() + 31) * 31) + getDiamonds()) * 31, getStatus() != null ? getStatus().hashCode() : 0, 31, 2131361940);
    }

    public String toString() {
        return "ActionVideoRoomFragmentToBattleResultDialog(actionId=" + getActionId() + "){percentageWin=" + getPercentageWin() + ", diamonds=" + getDiamonds() + ", status=" + getStatus() + "}";
    }
}
