/*
 * Binds a battle layout with two profile views. The left view shows a room participant and the
 * right view shows a battle member, each by name, avatar URL and user ID. Setters store the new
 * object and set one dirty bit. f() takes and clears the bits under the object lock and writes
 * only to the side whose bit is set. The constructor resolves 18 views from the root in one pass,
 * hands most of them to the parent binding and ends with n(), so the first pass fills both sides.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.garbebex.valtara.component.live.engine.RtcCloudVideoView;
import io.garbebex.valtara.domain.entity.ChatParticipant;
import io.garbebex.valtara.domain.entity.battle.BattleMember;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.lottie.GarbebexLottieView;
import io.valtara.domain.entity.RoomMember;

public final class BattleMemberItemBinding extends BattleMemberBinding2 {

    /**
     * Maps view IDs to slots of the 18-slot bindings array. Slots 0 to 2 are the root and the two
     * profile views, so this table fills slots 3 to 17.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363583, 3);
        sViewsWithIds.put(2131362157, 4);
        sViewsWithIds.put(2131363515, 5);
        sViewsWithIds.put(2131364472, 6);
        sViewsWithIds.put(2131364473, 7);
        sViewsWithIds.put(2131363514, 8);
        sViewsWithIds.put(2131363508, 9);
        sViewsWithIds.put(2131364471, 10);
        sViewsWithIds.put(2131364148, 11);
        sViewsWithIds.put(2131364464, 12);
        sViewsWithIds.put(2131362296, 13);
        sViewsWithIds.put(2131362297, 14);
        sViewsWithIds.put(2131362161, 15);
        sViewsWithIds.put(2131363724, 16);
        sViewsWithIds.put(io.garbebex.valtara.R.id.battle_players_mute_button, 17);
    }

    /**
     * Taken from slot 1 of the bindings array and filled from participant in f().
     */
    public final ProfileImageView leftProfileView;
    /**
     * Taken from slot 2 and filled from battleMember in f().
     */
    public final ProfileImageView rightProfileView;
    /** The opponent's mute toggle (VideoRoomAction kind 2 selects it while the opponent is heard). */
    public final AppCompatImageView muteButton;

    /** Inflates view_battle_players (the layout DataBinderMapperImpl binds with this class). */
    public static BattleMemberItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.garbebex.valtara.R.layout.view_battle_players, parent, attachToParent);
    }

    /**
     * Gives the private constructor an 18-slot array that it reads by index, so each slot must
     * hold a view of the type cast for it.
     */
    public BattleMemberItemBinding(View view) {
        // The 18 must stay above the highest slot index used, 17.
        this(view, androidx.databinding.ViewDataBinding.p(view, 18, null, sViewsWithIds));
    }

    /**
     * Each cast expects a view of that exact type at that index. If an ID in sViewsWithIds moves
     * without a matching change here, construction throws ClassCastException.
     */
    private BattleMemberItemBinding(View root, Object[] bindings) {
        super(null, root
            , (ConstraintLayout) bindings[4]
            , (FrameLayout) bindings[15]
            , (TextView) bindings[13]
            , (GarbebexLottieView) bindings[14]
            , (LinearLayoutCompat) bindings[9]
            , (FrameLayout) bindings[5]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[11]
            , (LinearLayoutCompat) bindings[12]
            , (FrameLayout) bindings[6]
            , (RtcCloudVideoView) bindings[7]
            , (ConstraintLayout) bindings[0]
            );
        this.leftProfileView = (ProfileImageView) bindings[1];
        // The two profile views sit in slots 1 and 2, outside the ID table, and their tags are
        // cleared once they are looked up.
        this.leftProfileView.setTag(null);
        this.rightProfileView = (ProfileImageView) bindings[2];
        this.rightProfileView.setTag(null);
        // Slot 17 is the last table entry and the only one mapped through a named R.id constant.
        // This view is kept here and is not passed to the parent.
        this.muteButton = (AppCompatImageView) bindings[17];
        this.rootLayout.setTag(null);
        v(root);
        // n() comes last, after every view field is assigned, so the first pass it leads to can
        // write to both profile views.
        n();
    }

    @Override
    public final void f() {
        // Reading and zeroing the flags in one synchronized block keeps changes from being lost. A
        // setter that runs during this pass ORs its bit into the fresh zero, so its change is
        // picked up on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String participantUrl = null;
        java.lang.String participantName = null;
        // Both bound objects are copied to locals once, so the reads and writes below all see the
        // same object even if a setter replaces the field meanwhile.
        BattleMember battleMember = this.battleMember;
        java.lang.String battleUrl = null;
        java.lang.String battleName = null;
        RoomMember participant = this.participant;
        java.lang.String participantUserID = null;
        java.lang.String battleUserId = null;

        // bit 0x1: participant changed
        if ((dirtyFlags & 0x5L) != 0) {
                // Mask 0x5 is the participant bit 0x1 plus the full-rebind bit 0x4. Example: after
                // only setParticipant, flags are 0x1; 0x1 & 0x5 is 1, so this branch runs, while
                // 0x1 & 0x6 is 0, so the battle side is skipped. With a null participant all three
                // strings stay null and the left view receives nulls.
                if (participant != null) {
                    // read participant.userId
                    participantUserID = participant.getUserId();
                    // read participant.avatarUrl
                    participantUrl = participant.getAvatarUrl();
                    // read participant.name
                    participantName = participant.getName();
                }
        }
        // bit 0x2: battle member changed
        if ((dirtyFlags & 0x6L) != 0) {
                // Mask 0x6 is the battle bit 0x2 plus 0x4. A null battleMember likewise leaves the
                // right view with three nulls.
                if (battleMember != null) {
                    // read battleMember.avatarUrl
                    battleUrl = battleMember.getAvatarUrl();
                    // read battleMember.userId
                    battleUserId = battleMember.getUserId();
                    // read battleMember.name
                    battleName = battleMember.getName();
                }
        }
        // Writes happen after all reads and use the same masks, so a side whose bit was clean
        // keeps the values it already shows.
        if ((dirtyFlags & 0x5L) != 0) {
            this.leftProfileView.setFirstName(participantName);
            this.leftProfileView.setImageUri(participantUrl);
            this.leftProfileView.setUserId(participantUserID);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.rightProfileView.setFirstName(battleName);
            this.rightProfileView.setImageUri(battleUrl);
            this.rightProfileView.setUserId(battleUserId);
        }
    }

    /**
     * Starts with every bit set, but the constructor's call to n() replaces that with 0x4.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final boolean l() {
        synchronized(this) {
            // Any set bit counts as pending work. It is checked under the same lock the setters
            // use, and there are no nested bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized(this) {
            // This assigns rather than ORs, so pending bits are dropped. 0x4 is in both masks of
            // f(), so the next pass refreshes both profile views anyway.
            mDirtyFlags = 0x4L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // No observable field is registered, so change notifications never mark this binding
        // dirty.
        return false;
    }

    @Override
    public final void setBattleMember(BattleMember battleMember) {
        // The field is written before its bit is set, so the pass that sees bit 0x2 reads the new
        // member.
        this.battleMember = battleMember;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        d(64);
        s();
    }

    public void setParticipant(ChatParticipant participant) {
        // Sets bit 0x1. Unlike setBattleMember, it makes no d call before s().
        this.participant = participant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        s();
    }
}
