/*
 * Converts a profile status into the status shown on a creator status view, mapping by the enum
 * constant's position.
 */
package app.ui.status;

import io.common.ui.views.status.CreatorStatusView;
import room.feed.ProfileData;

import kotlin.NoWhenBranchMatchedException;

public abstract class SolriNoStatusMapper {
    public static final CreatorStatusView.Status toCreatorStatus(ProfileData.Status solriNoModel$ProfileData$Status) {
        // The mapping depends on declaration order: positions 0 to 3 become Online, Live, Audio
        // and Busy. Reordering the source enum changes the result, any position of 4 or more
        // throws NoWhenBranchMatchedException, and a null argument throws NullPointerException.
        int i = solriNoModel$ProfileData$Status.ordinal();
        if (i == 0) {
            return CreatorStatusView.Status.Online;
        }
        if (i == 1) {
            return CreatorStatusView.Status.Live;
        }
        if (i == 2) {
            return CreatorStatusView.Status.Audio;
        }
        if (i == 3) {
            return CreatorStatusView.Status.Busy;
        }
        throw new NoWhenBranchMatchedException();
    }
}
