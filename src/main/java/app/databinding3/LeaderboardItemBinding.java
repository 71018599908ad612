/*
 * Fills a leaderboard row from a LeaderboardParticipant: its name, its score and its profile image
 * data. n() marks the whole row dirty with bit 0x2 and calls s(). f() then takes and clears the
 * flags under the lock, reads the participant held in mParticipant, and pushes the name and score
 * text through BindingAdapters.setText. It also passes the name, picture URI and user id into the
 * ProfileImageView. l() tells whether any flag is still pending, and the static bind() returns the
 * binding for an already inflated view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.bindings.BindingAdapters;
import io.garbebex.valtara.domain.entity.quiz.LeaderboardParticipant;
import io.garbebex.valtara.ui.view.ProfileImageView;

public final class LeaderboardItemBinding extends AbstractLeaderboardItemBinding {
    /**
     * Pairs five view ids, imgRank through rankIcon, with indices 4 to 8, set once at class load.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.imgRank, 4);
        viewsWithIds.put(R.id.labelPoints, 5);
        viewsWithIds.put(R.id.badgeIcon, 6);
        viewsWithIds.put(R.id.divider, 7);
        viewsWithIds.put(R.id.rankIcon, 8);
    }

    public LeaderboardItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            AppCompatImageView rankIcon,
            View divider,
            AppCompatImageView badgeIcon,
            AppCompatTextView nameText,
            ProfileImageView profileImage,
            AppCompatTextView scoreText,
            AppCompatTextView pointsText) {
        super(bindingComponent, root,
                rankIcon,
                divider,
                badgeIcon,
                nameText,
                profileImage,
                scoreText,
                pointsText);
    }

    @Override
    public final void f() {
        long dirtyFlagsLocal = 0;
        String nameText = null;
        String imgProfileFirstName = null;
        int participantPoints = 0;
        LeaderboardParticipant participantRank = null;
        String txtPointsPointsString = null;
        String participantProfilePic = null;
        String participantUserId = null;
        String imgProfileImageUri = null;

        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a bit set by another thread
            // after this point stays in dirtyFlags instead of being lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }

        // The participant reference is read once, so one pass works on a single object even if
        // mParticipant changes meanwhile.
        participantRank = this.mParticipant;

        // Either bit 0x1 or bit 0x2 triggers the refresh; since n() sets 0x2, a full invalidation
        // rebinds every view of the row.
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            // With a null participant, the name, user id and picture stay null and the score stays
            // 0, so pointsText shows "0" rather than being blank.
            if (participantRank != null) {
                // read participant.score
                participantPoints = participantRank.getScore();
                // read participant.name
                nameText = participantRank.getName();
                // read participant.userId
                participantUserId = participantRank.getUserId();
                // read participant.profilePic
                participantProfilePic = participantRank.getProfilePic();
            }

            // read String.valueOf(participant.score)
            txtPointsPointsString = String.valueOf(participantPoints);

            // The profile image receives the same name and picture URI as nameText and
            // participantProfilePic, copied into separate locals.
            imgProfileFirstName = nameText;
            imgProfileImageUri = participantProfilePic;
        }
        // Views are written only in this second test of the same mask, after every value is
        // computed; for example, a score of 1250 is shown as "1250" in pointsText.
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            BindingAdapters.setText(this.nameText, nameText);
            this.profileImage.setFirstName(imgProfileFirstName);
            this.profileImage.setImageUri(imgProfileImageUri);
            // The user id goes to the profile image only and is not shown as text.
            this.profileImage.setUserId(participantUserId);
            BindingAdapters.setText(this.pointsText, txtPointsPointsString);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Replaces any earlier bits with 0x2, which falls inside the 0x3 mask that f() tests.
            dirtyFlags = 0x2L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // No field change is handled, so q() never marks the row dirty.
        return false;
    }

    /** The binding of a view inflated from one of this binding's layouts. */
    public static LeaderboardItemBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
