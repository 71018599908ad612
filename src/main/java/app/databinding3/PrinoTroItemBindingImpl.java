/*
 * Binds one sent-invitation item from a PrinoTroSentViewModel. Two observed values, inviteState
 * and inviteSentEvent, each hold a BattleMember that fills a parallel group of avatar, title,
 * subtitle and flag text. q() turns a change in either value into its own dirty bit, 0x1 for
 * inviteState and 0x2 for inviteSentEvent, while n() sets 0x8 to cover both. f() snapshots and
 * clears the bits, then refreshes only the groups whose masks match: 0xd for inviteAvatar,
 * inviteName, inviteSubTitle and inviteTitleText, and 0xe for avatar, inviteTitle, eventSubTitle
 * and eventTitle.
 */
package app.databinding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.divider.MaterialDivider;

import androidx.lifecycle.K_2;
import binding3.BindingAdapters;
import io.garbebex.valtara.domain.entity.battle.BattleMember;
import io.garbebex.valtara.ui.battle.invitation.sent.PrinoTroSentViewModel;
import app.dispatch3.RoomViewBindings;

public final class PrinoTroItemBindingImpl extends PrinoTroSentBinding {

    /**
     * Lists only slots 9 through 19. Slots 1 to 8 are the eight views f() writes and slot 0 is the
     * root, so the constructor asks p() for 20 slots to cover indices 0 to 19.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        
        sViewsWithIds.put(io.garbebex.valtara.R.id.actionLayout, 9);
        sViewsWithIds.put(io.garbebex.valtara.R.id.tvEventSubTitle, 10);
        sViewsWithIds.put(io.garbebex.valtara.R.id.divider, 11);
        sViewsWithIds.put(io.garbebex.valtara.R.id.inviteTitle, 12);
        sViewsWithIds.put(io.garbebex.valtara.R.id.inviteDivider, 13);
        sViewsWithIds.put(io.garbebex.valtara.R.id.llButton, 14);
        sViewsWithIds.put(io.garbebex.valtara.R.id.llBottomButton, 15);
        sViewsWithIds.put(io.garbebex.valtara.R.id.ivButtonIcon, 16);
        sViewsWithIds.put(io.garbebex.valtara.R.id.ivButtonIconBottom, 17);
        sViewsWithIds.put(io.garbebex.valtara.R.id.llButtonBottom, 18);
        sViewsWithIds.put(io.garbebex.valtara.R.id.actionButton, 19);
    }
    // views
    public final FrameLayout mboundView0;

    public PrinoTroItemBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.p(root, 20, null, sViewsWithIds));
    }
    private PrinoTroItemBindingImpl(View root, Object[] bindings) {
        // Arguments follow PrinoTroSentBinding's parameter order, not slot order: container slot
        // 9, button 19, avatar 1, divider 13, then slots 3, 4, 2, 5, 17, 7, 8, 6 and 10. Many
        // neighbours share MaterialTextView or View, so a misplaced slot compiles and binds the
        // wrong view.
        super(null, root
            , (io.common.ui.views.background.GarbebexConstraintLayout) bindings[9]
            , (io.common.ui.views.buttons.PrimaryGradientButton) bindings[19]
            , (io.garbebex.valtara.ui.view.ProfileImageView) bindings[1]
            , (android.view.View) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (io.garbebex.valtara.ui.view.ProfileImageView) bindings[5]
            , (android.view.View) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.view.View) bindings[10]
        );
        // mapped views without a field of their own are only type-checked
        MaterialDivider materialDivider = (MaterialDivider) bindings[12];
        LinearLayout buttonLayout = (LinearLayout) bindings[14];
        ImageView buttonIcon = (ImageView) bindings[16];
        LinearLayout bottomButtonLayout = (LinearLayout) bindings[18];
        RelativeLayout bottomButtonContainer = (RelativeLayout) bindings[15];
        TextView labelText = (TextView) bindings[11];
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root and the eight views f() writes get their tags cleared; the slot 9 to 19 views
        // are not touched here.
        this.mboundView0.setTag(null);
        this.avatar.setTag(null);
        this.inviteTitle.setTag(null);
        this.eventSubTitle.setTag(null);
        this.eventTitle.setTag(null);
        this.inviteAvatar.setTag(null);
        this.inviteName.setTag(null);
        this.inviteSubTitle.setTag(null);
        this.inviteTitleText.setTag(null);
        v(root);
        // Runs after every field is assigned and replaces the all-ones starting flags with 0x8,
        // which matches both masks, so the first f() pass fills both view groups.
        n();
    }

    @Override
    public final void n() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped; that loses
                // nothing, because 0x8 lies inside both masks 0xd and 0xe.
                mDirtyFlags = 0x8L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // localFieldId 0 is inviteState and 1 is inviteSentEvent, the ids f() passes to w(). Any
        // other id, and any fieldId other than 0, returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0 :
                K_2 viewModelInviteState = (K_2) object;
                return onChangeViewModelInviteState(fieldId);
            case 1 :
                K_2 viewModelInviteSentEvent = (K_2) object;
                // field id 0 stands for all properties
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * ORs in 0x1, so bits already pending such as 0x2 or 0x8 are kept; it returns true only when
     * it marked the flag.
     */
    public final boolean onChangeViewModelInviteState(int fieldId) {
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
        long dirtyFlags = 0;
        java.lang.String viewModelInviteStateLevel = null;
        java.lang.String viewModelInviteStateAvatarUrl = null;
        java.lang.String viewModelInviteStateFlag = null;
        java.lang.String viewModelInviteSentEventLevel = null;
        java.lang.String levelViewModelInviteSentEventName = null;
        BattleMember viewModelInviteStateGetValue = null;
        K_2 viewModelInviteState = null;
        K_2 viewModelInviteSentEvent = null;
        java.lang.String levelViewModelInviteSentEventAvatarUrl = null;
        boolean tvLevel1IsEmptyViewModelInviteSentEventLevel = false;
        int inviteSentEventLevelVisibility = 0;
        BattleMember viewModelInviteSentEventGetValue = null;
        int inviteStateLevelVisibility = 0;
        boolean tvLevelIsEmptyViewModelInviteStateLevel = false;
        java.lang.String levelViewModelInviteSentEventMemberId = null;
        java.lang.String viewModelInviteSentEventFlag = null;
        java.lang.String viewModelInviteStateName = null;
        java.lang.String viewModelInviteStateMemberId = null;

        // Snapshot and clear happen under one lock, so a change that lands mid-pass sets a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local, so both groups use the same model even if
        // setViewModel runs during the pass; a null model leaves every value null.
        PrinoTroSentViewModel viewModel = mViewModel;


        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1, 0x4 and 0x8. Example: flags 0x1 give 0x1 & 0xd = 0x1, so this group
                // refreshes, while 0x1 & 0xe = 0 skips the sent-event group.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inviteState
                        viewModelInviteState = viewModel.getInviteState();
                    }
                    // Called even when the value is null, with local id 0, the id q() treats as
                    // inviteState.
                    w(0, viewModelInviteState);


                    if (viewModelInviteState != null) {
                        // The result of d() is cast to BattleMember, so a value of any other type
                        // throws ClassCastException here.
                        viewModelInviteStateGetValue = (BattleMember) viewModelInviteState.d();
                    }


                    // With no member every string stays null, and the views below still receive
                    // those nulls.
                    if (viewModelInviteStateGetValue != null) {
                        viewModelInviteStateLevel = viewModelInviteStateGetValue.getLevel();
                        viewModelInviteStateMemberId = viewModelInviteStateGetValue.getMemberId();
                        viewModelInviteStateFlag = viewModelInviteStateGetValue.getFlag();
                        viewModelInviteStateName = viewModelInviteStateGetValue.getName();
                        viewModelInviteStateAvatarUrl = viewModelInviteStateGetValue.getAvatarUrl();
                    }

                    // TextUtils.isEmpty is true for both null and an empty string. Example: a
                    // level of "" or null makes inviteSubTitle INVISIBLE, which keeps its space in
                    // the layout, and a level of "12" makes it VISIBLE.
                    tvLevelIsEmptyViewModelInviteStateLevel = TextUtils.isEmpty(viewModelInviteStateLevel);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(tvLevelIsEmptyViewModelInviteStateLevel) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read TextUtils.isEmpty(viewModel.inviteState.getValue().level) ? View.INVISIBLE : View.VISIBLE
                        inviteStateLevelVisibility = ((tvLevelIsEmptyViewModelInviteStateLevel) ? (View.INVISIBLE) : (View.VISIBLE));
                }


                // 0xe is 0x2, 0x4 and 0x8. Flags of 0x2 alone refresh only this group, and 0x8
                // from n() refreshes both.
                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.inviteSentEvent
                            viewModelInviteSentEvent = viewModel.getInviteSentEvent();
                        }
                        // Uses local id 1, which q() treats as inviteSentEvent; a null value is
                        // passed here as well.
                        w(1, viewModelInviteSentEvent);


                        if (viewModelInviteSentEvent != null) {
                            // Same cast as for inviteState: anything other than a BattleMember
                            // throws ClassCastException.
                            viewModelInviteSentEventGetValue = (BattleMember) viewModelInviteSentEvent.d();
                        }


                        if (viewModelInviteSentEventGetValue != null) {
                            levelViewModelInviteSentEventAvatarUrl = viewModelInviteSentEventGetValue.getAvatarUrl();
                            levelViewModelInviteSentEventMemberId = viewModelInviteSentEventGetValue.getMemberId();
                            levelViewModelInviteSentEventName = viewModelInviteSentEventGetValue.getName();
                            viewModelInviteSentEventFlag = viewModelInviteSentEventGetValue.getFlag();
                            viewModelInviteSentEventLevel = viewModelInviteSentEventGetValue.getLevel();
                        }


                            // Null and empty levels both make eventSubTitle INVISIBLE, the same
                            // rule as for inviteState.
                            tvLevel1IsEmptyViewModelInviteSentEventLevel = TextUtils.isEmpty(viewModelInviteSentEventLevel);
                            if((dirtyFlags & 0xeL) != 0) {
                                if(tvLevel1IsEmptyViewModelInviteSentEventLevel) {
                                        dirtyFlags |= 0x80L;
                                }
                                else {
                                        dirtyFlags |= 0x40L;
                                }
                            }


                                // read TextUtils.isEmpty(viewModel.inviteSentEvent.getValue().level) ? View.INVISIBLE : View.VISIBLE
                                inviteSentEventLevelVisibility = ((tvLevel1IsEmptyViewModelInviteSentEventLevel) ? (View.INVISIBLE) : (View.VISIBLE));
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The sent-event name feeds both the avatar's first name and eventTitle, while the
            // flag string goes to inviteTitle.
            this.avatar.setFirstName(levelViewModelInviteSentEventName);
            this.avatar.setImageUri(levelViewModelInviteSentEventAvatarUrl);
            this.avatar.setUserId(levelViewModelInviteSentEventMemberId);
            BindingAdapters.setText(this.inviteTitle, viewModelInviteSentEventFlag);
            // Visibility is set before the level text; both use values computed earlier in this
            // same pass.
            this.eventSubTitle.setVisibility(inviteSentEventLevelVisibility);
            RoomViewBindings.setLevelText(this.eventSubTitle, viewModelInviteSentEventLevel);
            BindingAdapters.setText(this.eventTitle, levelViewModelInviteSentEventName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Mirrors the block above for inviteState: the name goes to inviteAvatar and
            // inviteTitleText, the flag to inviteName and the level to inviteSubTitle.
            this.inviteAvatar.setFirstName(viewModelInviteStateName);
            this.inviteAvatar.setImageUri(viewModelInviteStateAvatarUrl);
            this.inviteAvatar.setUserId(viewModelInviteStateMemberId);
            BindingAdapters.setText(this.inviteName, viewModelInviteStateFlag);
            this.inviteSubTitle.setVisibility(inviteStateLevelVisibility);
            RoomViewBindings.setLevelText(this.inviteSubTitle, viewModelInviteStateLevel);
            BindingAdapters.setText(this.inviteTitleText, viewModelInviteStateName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
