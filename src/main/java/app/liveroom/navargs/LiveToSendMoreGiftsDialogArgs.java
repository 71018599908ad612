package app.liveroom.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import io.garbebex.valtara.R;
import io.garbebex.valtara.domain.entity.RoomReward;

import java.util.HashMap;

/**
 * Directions from a live room to the send-more-gifts dialog. The one argument, "reward", is required.
 * No action id leads there, so the directions name the dialog's destination id, which navigate()
 * also accepts.
 */
public final class LiveToSendMoreGiftsDialogArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    public LiveToSendMoreGiftsDialogArgs(@NonNull RoomReward reward) {
        if (reward == null) {
            throw new IllegalArgumentException("Argument \"reward\" is marked as non-null but was passed a null value.");
        }
        arguments.put("reward", reward);
    }

    @Override
    public final int getActionId() {
        return R.id.dialog_send_more_gifts_v5;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("reward")) {
            bundle.putParcelable("reward", (Parcelable) arguments.get("reward"));
        }
        return bundle;
    }

    @NonNull
    public final RoomReward getReward() {
        return (RoomReward) arguments.get("reward");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LiveToSendMoreGiftsDialogArgs that = (LiveToSendMoreGiftsDialogArgs) object;
        return getReward() == null ? that.getReward() == null : getReward().equals(that.getReward());
    }

    @Override
    public final int hashCode() {
        return 31 * (31 + (getReward() != null ? getReward().hashCode() : 0)) + getActionId();
    }

    @Override
    public final String toString() {
        return "LiveToSendMoreGiftsDialogArgs(actionId=" + getActionId() + "){reward=" + getReward() + "}";
    }
}
