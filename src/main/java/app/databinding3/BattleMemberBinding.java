/*
 * Binds a battle member's avatar to the pairing state of the match view model. f reads
 * match.getPairingState(), passes it to w under slot 0, casts its d() value to RoomMember and
 * hands that member's name, avatar URL and member id to the avatar. On a pass with bit 0x4 it also
 * calls UiHelpers.applyViewState with fixed arguments on the two root layouts. Change reports for
 * slot 0 arrive through q and set bit 0x1, so the next f refreshes the avatar.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.support2.UiHelpers;
import io.garbebex.valtara.ui.battle.match.BattleMatchViewModel;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.valtara.domain.entity.RoomMember;

public final class BattleMemberBinding extends BattleMatchBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set; n, the constructor's last step, replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;
    public final GarbebexConstraintLayout mboundView1;

    static {
        sViewsWithIds.put(2131365099, 3);
        sViewsWithIds.put(2131365256, 4);
        sViewsWithIds.put(2131362800, 5);
        sViewsWithIds.put(2131363726, 6);
        sViewsWithIds.put(2131364223, 7);
        sViewsWithIds.put(2131363594, 8);
        sViewsWithIds.put(2131363914, 9);
        sViewsWithIds.put(2131363913, 10);
        sViewsWithIds.put(2131363912, 11);
        sViewsWithIds.put(2131362333, 12);
    }

    public BattleMemberBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.p(root, 13, null, sViewsWithIds));
    }

    private BattleMemberBinding(View root, Object[] bindings) {
        // Slots are cast to the superclass parameter types, so a view of another type fails with
        // ClassCastException. The ProfileImageView comes from slot 2, which is not a value in
        // sViewsWithIds.
        super(null, root, (PrimaryGradientButton) bindings[12], (ProfileImageView) bindings[2], (View) bindings[6], (View) bindings[10], (View) bindings[3]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (GarbebexConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.avatar.setTag(null);
        v(root);
        n();
    }

    @Override
    public final boolean q(int index, int localFieldId, Object obj) {
        // Slot 0 is the only one handled, and only field id 0 there sets bit 0x1. Any other index
        // or field id returns false and sets no flag.
        switch (index) {
            case 0 :
                return onChangeMatchPairingState((androidx.lifecycle.K_2) obj, localFieldId);
        }
        return false;
    }
    private boolean onChangeMatchPairingState(androidx.lifecycle.K_2 MatchPairingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // match is read once, so every step below works on the same view model even if the field
        // is reassigned during f.
        BattleMatchViewModel match = this.match;
        // Mask 0x7 covers bits 0x1, 0x2 and 0x4, so the avatar is refreshed on any of them. For
        // example, a change report that sets only 0x1 refreshes the avatar but skips the
        // applyViewState calls guarded by 0x4.
        long pairingDirtyFlags = dirtyFlags & 0x7L;
        // read match.pairingState.value.name
        String matchPairingStateGetValueName = null;
        String matchPairingStateGetValueMemberId;
        String matchPairingStateGetValueAvatarUrl;

        if (pairingDirtyFlags != 0) {
                    // read match.pairingState
                    androidx.lifecycle.K_2 matchPairingState;
                    if (match != null) {
                        matchPairingState = match.getPairingState();
                    } else {
                        matchPairingState = null;
                    }
                    // The 0 here is the same slot index that q routes to
                    // onChangeMatchPairingState.
                    w(0, matchPairingState);

                    // read match.pairingState.value
                    RoomMember matchPairingStateGetValue;
                    if (matchPairingState != null) {
                        matchPairingStateGetValue = (RoomMember) matchPairingState.d();
                    } else {
                        matchPairingStateGetValue = null;
                    }

                    if (matchPairingStateGetValue != null) {
                        matchPairingStateGetValueAvatarUrl = matchPairingStateGetValue.getAvatarUrl();
                        matchPairingStateGetValueMemberId = matchPairingStateGetValue.getMemberId();
                        matchPairingStateGetValueName = matchPairingStateGetValue.getName();
                    } else {
                        matchPairingStateGetValueAvatarUrl = null;
                        matchPairingStateGetValueMemberId = null;
                    }
        } else {
            matchPairingStateGetValueAvatarUrl = null;
            matchPairingStateGetValueMemberId = null;
        }
        // In this class bit 0x4 is set only by n, so the two root layouts get their view states
        // once per n and not on pairing changes.
        if ((dirtyFlags & 0x4L) != 0) {
                UiHelpers.applyViewState(this.mboundView0, true, false, false);
                UiHelpers.applyViewState(this.mboundView1, false, true, false);
        }
        if (pairingDirtyFlags != 0) {
            this.avatar.setFirstName(matchPairingStateGetValueName);
            this.avatar.setImageUri(matchPairingStateGetValueAvatarUrl);
            this.avatar.setUserId(matchPairingStateGetValueMemberId);
        }
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        s();
    }
}
