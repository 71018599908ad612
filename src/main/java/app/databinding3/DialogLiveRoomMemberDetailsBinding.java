package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Observable;

import com.google.android.material.divider.MaterialDivider;

import app.room.memberdetails.MemberActionState;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.garbebex.valtara.domain.entity.RoomMemberRole;
import io.garbebex.valtara.ui.view.ProfileImageView;

/**
 * The binding of dialog_live_room_member_details (LiveMemberDetailsDialog's sheet). The base
 * declares 31 local fields: the 31 observables of MemberActionState, each registered here, so any
 * change of one rebinds. Bits 0-30 are those observables, bit 31 the member, bit 32 a full
 * refresh. The layout's expressions are not known: the views bound below are paired with the
 * state's flags by their names (a guess), and the buttons call the dialog methods of those names.
 */
public class DialogLiveRoomMemberDetailsBinding extends MemberDetailsDialogBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Slot 0 is the root; every other view is found by its id.
        sViewsWithIds.put(R.id.bottomLayout, 1);
        sViewsWithIds.put(R.id.followAction, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.avatarIcon, 4);
        sViewsWithIds.put(R.id.ageText, 5);
        sViewsWithIds.put(R.id.badgeIcon, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.footerLayout, 8);
        sViewsWithIds.put(R.id.coins, 9);
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.coinsIcon, 11);
        sViewsWithIds.put(R.id.footerAction, 12);
        sViewsWithIds.put(R.id.inviteAction, 13);
        sViewsWithIds.put(R.id.profileImage, 14);
        sViewsWithIds.put(R.id.joinedText, 15);
        sViewsWithIds.put(R.id.profileLayout, 16);
        sViewsWithIds.put(R.id.muteAction, 17);
        sViewsWithIds.put(R.id.removeAction, 18);
        sViewsWithIds.put(R.id.genderIcon, 19);
        sViewsWithIds.put(R.id.locationText, 20);
        sViewsWithIds.put(R.id.messageText, 21);
        sViewsWithIds.put(R.id.levelIcon, 22);
        sViewsWithIds.put(R.id.name, 23);
        sViewsWithIds.put(R.id.reportAction, 24);
        sViewsWithIds.put(R.id.role, 25);
        sViewsWithIds.put(R.id.unblockAction, 26);
        sViewsWithIds.put(R.id.roomCountLabel, 27);
        sViewsWithIds.put(R.id.verifiedIcon, 28);
        sViewsWithIds.put(R.id.textRoom, 29);
        sViewsWithIds.put(R.id.unfollowAction, 30);
        sViewsWithIds.put(R.id.statsLayout, 31);
        sViewsWithIds.put(R.id.roomCount, 32);
        sViewsWithIds.put(R.id.loadingBar, 33);
        sViewsWithIds.put(R.id.separatorDiamond, 34);
        sViewsWithIds.put(R.id.separator, 35);
        sViewsWithIds.put(R.id.statXp, 36);
        sViewsWithIds.put(R.id.statXpTitle, 37);
        sViewsWithIds.put(R.id.contentLayout, 38);
    }

    public DialogLiveRoomMemberDetailsBinding(View root) {
        this(root, p(root, 39, null, sViewsWithIds));
    }

    private DialogLiveRoomMemberDetailsBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[1],
                (PrimaryGradientButton) bindings[2],
                (AppCompatImageView) bindings[3],
                (ImageView) bindings[4],
                (TextView) bindings[5],
                (AppCompatImageView) bindings[6],
                (MaterialDivider) bindings[7],
                (GarbebexConstraintLayout) bindings[8],
                (TextView) bindings[9],
                (ConstraintLayout) bindings[10],
                (AppCompatImageView) bindings[11],
                (PrimaryGradientButton) bindings[12],
                (PrimaryGradientButton) bindings[13],
                (ProfileImageView) bindings[14],
                (TextView) bindings[15],
                (ConstraintLayout) bindings[16],
                (PrimaryGradientButton) bindings[17],
                (PrimaryGradientButton) bindings[18],
                (ImageView) bindings[19],
                (TextView) bindings[20],
                (TextView) bindings[21],
                (ImageView) bindings[22],
                (TextView) bindings[23],
                (PrimaryGradientButton) bindings[24],
                (TextView) bindings[25],
                (PrimaryGradientButton) bindings[26],
                (AppCompatTextView) bindings[27],
                (ImageView) bindings[28],
                (TextView) bindings[29],
                (PrimaryGradientButton) bindings[30],
                (ConstraintLayout) bindings[31],
                (AppCompatImageView) bindings[32],
                (ContentLoadingProgressBar) bindings[33],
                (View) bindings[34],
                (AppCompatTextView) bindings[35],
                (AppCompatTextView) bindings[36],
                (AppCompatTextView) bindings[37],
                (ConstraintLayout) bindings[38]);
        rootLayout.setTag(null);
        v(root);
        n();
    }

    @Override
    public void setMember(MemberActionState member) {
        this.member = member;
        synchronized (this) {
            mDirtyFlags |= 1L << 31;
        }
        d(82);
        super.s();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 82) {
            setMember((MemberActionState) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void f() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MemberActionState state = member;
        if (flags == 0L || state == null) {
            return;
        }
        Observable[] observables = {state.isPinned(), state.isSelf(), state.getCanBeRemovedFromStage(),
                state.getCanBeBanned(), state.isOnlineTracked(), state.getHasProfileData(), state.getCanBeDemoted(),
                state.getCanBeKickedFromSeat(), state.getCanBeMuted(), state.getCanBeHostAction(),
                state.getCanBeInvited(), state.getCanBeReported(), state.getHasCallRequest(), state.isGameHost(),
                state.isHighlighted(), state.isLoading(), state.getName(), state.getLevel(), state.getAvatarUrl(),
                state.getUserId(), state.getGender(), state.getInterests(), state.getFollowerCount(), state.getBio(),
                state.getStatus(), state.isOnline(), state.getCanBeManaged(), state.isAudioOnly(),
                state.isListener(), state.isModerator(), state.isAdmin()};
        for (int i = 0; i < observables.length; i++) {
            x(i, observables[i]);
        }
        profileImage.setFirstName(state.getName().get());
        profileImage.setUserId(state.getUserId().get());
        profileImage.setImageUri(state.getAvatarUrl().get());
        name.setText(state.getName().get());
        // followerCount holds the age and bio the country (see MemberActionState.updateState).
        Integer age = state.getFollowerCount().get();
        ageText.setText(age != null ? String.valueOf(age) : null);
        locationText.setText(state.getBio().get());
        messageText.setText(state.getInterests().get());
        levelIcon.setVisibility(state.getLevel().get() != null ? View.VISIBLE : View.GONE);
        avatarIcon.setVisibility(state.isOnline().get() ? View.VISIBLE : View.GONE);
        role.setVisibility(state.isAdmin().get() || state.isModerator().get() ? View.VISIBLE : View.GONE);
        statsLayout.setVisibility(state.getHasProfileData().get() ? View.VISIBLE : View.GONE);
        followAction.setVisibility(state.isSelf().get() ? View.GONE : View.VISIBLE);
        muteAction.setVisibility(state.getCanBeMuted().get() ? View.VISIBLE : View.GONE);
        removeAction.setVisibility(state.getCanBeRemovedFromStage().get() ? View.VISIBLE : View.GONE);
        inviteAction.setVisibility(state.getCanBeInvited().get() ? View.VISIBLE : View.GONE);
        reportAction.setVisibility(state.getCanBeReported().get() ? View.VISIBLE : View.GONE);
        footerLayout.setVisibility(state.getCanBeHostAction().get() ? View.VISIBLE : View.GONE);
        loadingBar.setVisibility(state.isLoading().get() ? View.VISIBLE : View.GONE);
        if ((flags & (3L << 31)) != 0L) {
            // The dialog is read when the button is pressed: the fragment sets it beside the member.
            followAction.setOnClickListener(view -> dialog.follow(state.getTargetMember()));
            muteAction.setOnClickListener(view -> dialog.mute(state.getTargetMember()));
            removeAction.setOnClickListener(view -> dialog.changeRole(RoomMemberRole.Listener, state.getTargetMember()));
            footerAction.setOnClickListener(view -> dialog.startCall());
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 1L << 32;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }
}
