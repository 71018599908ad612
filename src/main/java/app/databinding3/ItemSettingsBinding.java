/*
 * Binds a room options menu: it shows or hides rows according to the boolean getters of a
 * RoomOptionsState and routes taps on eleven views to one click listener. The constructor resolves
 * 52 slots and hands them to ProfileSettingsBinding. It then clears tags, builds eleven
 * ItemClickAdapter objects numbered 1 to 11 and calls n(), which marks bit 0x4. f() snapshots and
 * clears mDirtyFlags. It attaches the adapters when bit 0x4 is set, and applies visibilities and
 * the privacy label when bit 0x1 or 0x4 is set. onItemClick turns an adapter number back into the
 * view it was attached to and forwards that view to the listener stored by setClickHandler.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.ui.click3.ItemClickAdapter;
import app.ui.click3.ItemClickListener;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.background.GarbebexRelativeLayout;
import app.liveroom.options.CylaRaOptionsPopup;
import app.liveroom.options.RoomOptionsState;

public final class ItemSettingsBinding extends ProfileSettingsBinding implements ItemClickListener {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each adapter carries this binding and a number; f() attaches adapter k to the same view that
     * case k of onItemClick passes on, for example 9 to sectionTop and 6 to notifySwitch.
     */
    public final ItemClickAdapter mOnClickCallback2;
    public final ItemClickAdapter mOnClickCallback10;
    public final ItemClickAdapter mOnClickCallback9;
    public final ItemClickAdapter mOnClickCallback5;
    public final ItemClickAdapter mOnClickCallback11;
    public final ItemClickAdapter mOnClickCallback6;
    public final ItemClickAdapter mOnClickCallback7;
    public final ItemClickAdapter mOnClickCallback3;
    public final ItemClickAdapter mOnClickCallback1;
    public final ItemClickAdapter mOnClickCallback8;
    public final ItemClickAdapter mOnClickCallback4;
    /**
     * Bit 0x4 means listeners and visibilities are pending, and setClickHandler raises bit 0x2;
     * f() treats bit 0x1 or 0x4 as a reason to reread the state. The initial -1 has all of them
     * set.
     */
    public long mDirtyFlags = -1L;

    static {
        // Mapped ids fill slots 24 to 51; the lower slots, including the root at 0, hold the other
        // views the constructor reads.
        sViewsWithIds.put(2131364543, 24);
        sViewsWithIds.put(2131365294, 25);
        sViewsWithIds.put(2131365293, 26);
        sViewsWithIds.put(2131364596, 27);
        sViewsWithIds.put(2131364595, 28);
        sViewsWithIds.put(2131364594, 29);
        sViewsWithIds.put(2131363739, 30);
        sViewsWithIds.put(2131363738, 31);
        sViewsWithIds.put(2131363734, 32);
        sViewsWithIds.put(2131364809, 33);
        sViewsWithIds.put(2131364808, 34);
        sViewsWithIds.put(2131364807, 35);
        sViewsWithIds.put(2131364577, 36);
        sViewsWithIds.put(2131364576, 37);
        sViewsWithIds.put(2131364575, 38);
        sViewsWithIds.put(2131364431, 39);
        sViewsWithIds.put(2131364430, 40);
        sViewsWithIds.put(2131364429, 41);
        sViewsWithIds.put(2131364436, 42);
        sViewsWithIds.put(2131364435, 43);
        sViewsWithIds.put(2131364434, 44);
        sViewsWithIds.put(2131362497, 45);
        sViewsWithIds.put(2131362496, 46);
        sViewsWithIds.put(2131362495, 47);
        sViewsWithIds.put(2131364246, 48);
        sViewsWithIds.put(2131364245, 49);
        sViewsWithIds.put(2131365380, 50);
        sViewsWithIds.put(2131365379, 51);
    }

    public ItemSettingsBinding(View root) {
        // 52 slots cover indices 0 to 51, the highest index used by the id map.
        this(root, ViewDataBinding.p(root, 52, null, sViewsWithIds));
    }

    private ItemSettingsBinding(View root, Object[] bindings) {
        // The argument order must match the superclass constructor, and each slot is cast to its
        // expected widget type; a layout that puts another kind of view in a slot makes this cast
        // throw ClassCastException.
        super(null, root, (View) bindings[19], (ConstraintLayout) bindings[18], (View) bindings[47], (GarbebexRelativeLayout) bindings[12], (SwitchCompat) bindings[13], (View) bindings[7], (ConstraintLayout) bindings[6], (View) bindings[32], (View) bindings[21], (ConstraintLayout) bindings[20], (View) bindings[15], (ConstraintLayout) bindings[14], (View) bindings[41], (View) bindings[17], (ConstraintLayout) bindings[16], (View) bindings[44], (View) bindings[11], (ConstraintLayout) bindings[10], (View) bindings[38], (View) bindings[5], (ConstraintLayout) bindings[4], (View) bindings[29], (View) bindings[9], (ConstraintLayout) bindings[8], (View) bindings[35], (View) bindings[2], (ConstraintLayout) bindings[1], (View) bindings[26], (TextView) bindings[3], (View) bindings[23], (ConstraintLayout) bindings[22]);
        final View view2 = (View) bindings[19];
        final ConstraintLayout gestureRecognizer = (ConstraintLayout) bindings[18];
        final View view3 = (View) bindings[47];
        final AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[46];
        final TextView textView = (TextView) bindings[45];
        final GarbebexRelativeLayout buttonVolume = (GarbebexRelativeLayout) bindings[12];
        final SwitchCompat switchCompat = (SwitchCompat) bindings[13];
        final View tabLayout = (View) bindings[7];
        final ConstraintLayout viewModel = (ConstraintLayout) bindings[6];
        final View view4 = (View) bindings[32];
        final AppCompatImageView navigationView = (AppCompatImageView) bindings[31];
        final TextView textView2 = (TextView) bindings[30];
        final View view5 = (View) bindings[21];
        final ConstraintLayout buttonLeftGift = (ConstraintLayout) bindings[20];
        final AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[49];
        final TextView textView3 = (TextView) bindings[48];
        final View view6 = (View) bindings[15];
        final ConstraintLayout buttonRightGift = (ConstraintLayout) bindings[14];
        final View view7 = (View) bindings[41];
        final AppCompatImageView appCompatImageView3 = (AppCompatImageView) bindings[40];
        final TextView textView4 = (TextView) bindings[39];
        final View view8 = (View) bindings[17];
        final ConstraintLayout buttonLeaderboard = (ConstraintLayout) bindings[16];
        final View view9 = (View) bindings[44];
        final AppCompatImageView appCompatImageView4 = (AppCompatImageView) bindings[43];
        final TextView textView5 = (TextView) bindings[42];
        final LinearLayout viewPager = (LinearLayout) bindings[24];
        final View view10 = (View) bindings[11];
        final ConstraintLayout buttonClose = (ConstraintLayout) bindings[10];
        final View view11 = (View) bindings[38];
        final AppCompatImageView form = (AppCompatImageView) bindings[37];
        final TextView recyclerView = (TextView) bindings[36];
        final View appBarLayout = (View) bindings[5];
        final ConstraintLayout toolbar = (ConstraintLayout) bindings[4];
        final View view12 = (View) bindings[29];
        final AppCompatImageView coordinator = (AppCompatImageView) bindings[28];
        final TextView textView6 = (TextView) bindings[27];
        final View view13 = (View) bindings[9];
        final ConstraintLayout loadingView = (ConstraintLayout) bindings[8];
        final View view14 = (View) bindings[35];
        final AppCompatImageView emptyView = (AppCompatImageView) bindings[34];
        final TextView clickHandler = (TextView) bindings[33];
        final View tab = (View) bindings[2];
        final ConstraintLayout container = (ConstraintLayout) bindings[1];
        final View webSecondPageLayout = (View) bindings[26];
        final AppCompatImageView webSecondSubtitle = (AppCompatImageView) bindings[25];
        final TextView webSecondTitle = (TextView) bindings[3];
        final View webSecondTertiarySubtitle = (View) bindings[23];
        final ConstraintLayout webSecondSecondarySubtitle = (ConstraintLayout) bindings[22];
        final AppCompatImageView webSecondTertiaryTitle = (AppCompatImageView) bindings[51];
        final TextView webSecondDaySeparatorLayout = (TextView) bindings[50];
        this.sectionTop.setTag(null);
        this.profileCard.setTag(null);
        this.bannerLayout.setTag(null);
        this.notifySwitch.setTag(null);
        // The root at slot 0 is not kept in a field; its tag is cleared through this local only.
        final GarbebexConstraintLayout garbebexConstraintLayout = (GarbebexConstraintLayout) bindings[0];
        garbebexConstraintLayout.setTag(null);
        this.dividerOne.setTag(null);
        this.infoLayout.setTag(null);
        this.dividerThree.setTag(null);
        this.detailsLayout.setTag(null);
        this.dividerFour.setTag(null);
        this.rowOne.setTag(null);
        this.dividerSix.setTag(null);
        this.rowTwo.setTag(null);
        this.dividerEight.setTag(null);
        this.rowThree.setTag(null);
        this.dividerTen.setTag(null);
        this.rowFour.setTag(null);
        this.dividerTwelve.setTag(null);
        this.rowFive.setTag(null);
        this.dividerFourteen.setTag(null);
        this.rowSix.setTag(null);
        this.titleText.setTag(null);
        this.dividerSixteen.setTag(null);
        this.footerLayout.setTag(null);
        this.v(root);
        // The adapters are created before n(), so they exist by the time f() attaches them under
        // bit 0x4; their numbers are the keys of the switch in onItemClick.
        this.mOnClickCallback2 = new ItemClickAdapter(this, 2);
        this.mOnClickCallback10 = new ItemClickAdapter(this, 10);
        this.mOnClickCallback9 = new ItemClickAdapter(this, 9);
        this.mOnClickCallback5 = new ItemClickAdapter(this, 5);
        this.mOnClickCallback11 = new ItemClickAdapter(this, 11);
        this.mOnClickCallback6 = new ItemClickAdapter(this, 6);
        this.mOnClickCallback7 = new ItemClickAdapter(this, 7);
        this.mOnClickCallback3 = new ItemClickAdapter(this, 3);
        this.mOnClickCallback1 = new ItemClickAdapter(this, 1);
        this.mOnClickCallback8 = new ItemClickAdapter(this, 8);
        this.mOnClickCallback4 = new ItemClickAdapter(this, 4);
        // Through n(), marks bit 0x4 and so queues the first full bind of listeners and
        // visibilities.
        this.n();
    }

    @Override
    public final boolean l() {
        // True while any bit remains set; f() resets all bits at once, whichever of them it acts
        // on.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Unlike the other bindings here, the value is 4, which f() reads as a request both to
            // attach listeners and to apply state; it overwrites bits already pending, such as
            // 0x2.
            this.mDirtyFlags = 4;
        }
        this.s();
    }

    @Override
    public final boolean q(final int n, final int n2, final Object o2) {
        // Always false: no observed field can mark this binding dirty.
        return false;
    }

    /**
     * The cast makes any listener that is not an CylaRaOptionsPopup throw ClassCastException.
     * Null passes the cast and silences all clicks. Bit 0x2 only marks pending work, and f() never
     * rebinds for it because onItemClick reads mClickHandler at click time.
     */
    @Override
    public final void setClickHandler(final View.OnClickListener mClickHandler) {
        // The stored value is what every case of onItemClick reads when a tap arrives.
        this.mViewModel = (CylaRaOptionsPopup) mClickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        this.d(11);
        this.s();
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        View.OnClickListener onClickListener = null;
        switch (n) {
            // Numbers outside 1 to 11 do nothing.
            default: {
                break;
            }
            case 11: {
                // A null listener turns the tap into a no-op instead of throwing; every case
                // follows the same pattern.
                onClickListener = this.mViewModel;
                if (onClickListener != null) {
                    onClickListener.onClick(this.dividerSixteen);
                    break;
                }
                break;
            }
            case 10: {
                onClickListener = this.mViewModel;
                if (onClickListener != null) {
                    onClickListener.onClick(this.dividerThree);
                    break;
                }
                break;
            }
            case 9: {
                onClickListener = this.mViewModel;
                if (onClickListener != null) {
                    onClickListener.onClick(this.sectionTop);
                    break;
                }
                break;
            }
            case 8: {
                onClickListener = this.mViewModel;
                if (onClickListener != null) {
                    onClickListener.onClick(this.dividerSix);
                    break;
                }
                break;
            }
            case 7: {
                onClickListener = this.mViewModel;
                if (onClickListener != null) {
                    onClickListener.onClick(this.dividerFour);
                    break;
                }
                break;
            }
            case 6: {
                onClickListener = this.mViewModel;
                if (onClickListener != null) {
                    onClickListener.onClick(this.notifySwitch);
                    break;
                }
                break;
            }
            case 5: {
                onClickListener = this.mViewModel;
                if (onClickListener != null) {
                    onClickListener.onClick(this.dividerEight);
                    break;
                }
                break;
            }
            case 4: {
                onClickListener = this.mViewModel;
                if (onClickListener != null) {
                    onClickListener.onClick(this.dividerTwelve);
                    break;
                }
                break;
            }
            case 3: {
                onClickListener = this.mViewModel;
                if (onClickListener != null) {
                    onClickListener.onClick(this.dividerOne);
                    break;
                }
                break;
            }
            case 2: {
                onClickListener = this.mViewModel;
                if (onClickListener != null) {
                    onClickListener.onClick(this.dividerTen);
                    break;
                }
                break;
            }
            case 1: {
                onClickListener = this.mViewModel;
                if (onClickListener != null) {
                    onClickListener.onClick(this.dividerFourteen);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final void f() {
        long mDirtyFlags;
        synchronized (this) {
            // The snapshot and reset happen together under the lock, so a bit set while the rest
            // of f() runs stays in the field for the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so every getter below is called on the same object even if the field is
        // reassigned during the pass.
        final RoomOptionsState mDataSource = this.mDataSource;
        // 0x5 combines bits 0x1 and 0x4; after n() the flags are 4, and 4 & 5 = 4, so the state is
        // read. A lone 0x2 gives 2 & 5 = 0 and skips it.
        final long n = mDirtyFlags & 0x5L;
        String privacyLabel = null;
        // visibility values: 0 = VISIBLE, 8 = GONE
        int inviteVisibility = 0;
        int ownerVisibility = 0;
        int speakVisibility = 0;
        int voiceChangerVisibility = 0;
        int moderateVisibility = 0;
        int endRoomVisibility = 0;
        int transferVisibility = 0;
        int manageRolesVisibility = 0;
        int leaveVisibility = 0;

        if (n != 0L) {
            boolean canInvite = false;
            boolean isOwner = false;
            boolean canSpeak = false;
            boolean showVoiceChanger = false;
            boolean canModerate = false;
            boolean canManageRoles = false;
            boolean canTransferOwnership = false;
            boolean canEndRoom = false;
            boolean canLeave = false;
            // With a null state every flag stays false, so every controlled view ends at 8 and the
            // label is bound as null.
            if (mDataSource != null) {
                canInvite = mDataSource.getCanInvite();
                isOwner = mDataSource.isOwner();
                canSpeak = mDataSource.getCanSpeak();
                showVoiceChanger = mDataSource.getShowVoiceChangerOption();
                canModerate = mDataSource.getCanModerate();
                canManageRoles = mDataSource.getCanManageRoles();
                canTransferOwnership = mDataSource.getCanTransferOwnership();
                canEndRoom = mDataSource.getCanEndRoom();
                privacyLabel = mDataSource.getPrivacyLabel();
                canLeave = mDataSource.getCanLeave();
            }

            if (n != 0L) {
                if (canInvite) {
                    mDirtyFlags |= 0x100L;
                } else {
                    mDirtyFlags |= 0x80L;
                }
            }

            if ((mDirtyFlags & 0x5L) != 0L) {
                if (isOwner) {
                    mDirtyFlags |= 0x1000L;
                } else {
                    mDirtyFlags |= 0x800L;
                }
            }

            if ((mDirtyFlags & 0x5L) != 0L) {
                if (canSpeak) {
                    mDirtyFlags |= 0x40L;
                } else {
                    mDirtyFlags |= 0x20L;
                }
            }

            if ((mDirtyFlags & 0x5L) != 0L) {
                if (showVoiceChanger) {
                    mDirtyFlags |= 0x10L;
                } else {
                    mDirtyFlags |= 0x8L;
                }
            }

            if ((mDirtyFlags & 0x5L) != 0L) {
                if (canModerate) {
                    mDirtyFlags |= 0x400L;
                } else {
                    mDirtyFlags |= 0x200L;
                }
            }

            if ((mDirtyFlags & 0x5L) != 0L) {
                if (canManageRoles) {
                    mDirtyFlags |= 0x40000L;
                } else {
                    mDirtyFlags |= 0x20000L;
                }
            }

            if ((mDirtyFlags & 0x5L) != 0L) {
                if (canTransferOwnership) {
                    mDirtyFlags |= 0x100000L;
                } else {
                    mDirtyFlags |= 0x80000L;
                }
            }

            if ((mDirtyFlags & 0x5L) != 0L) {
                if (canEndRoom) {
                    mDirtyFlags |= 0x4000L;
                } else {
                    mDirtyFlags |= 8192L;
                }
            }

            if ((mDirtyFlags & 0x5L) != 0L) {
                if (canLeave) {
                    mDirtyFlags |= 0x10000L;
                } else {
                    mDirtyFlags |= 32768L;
                }
            }

            // Each boolean becomes 0 when true and 8 when false; canInvite false, for example,
            // gives 8, which hides rowOne, rowTwo and rowThree together.
            if (canInvite) {
                inviteVisibility = 0;
            } else {
                inviteVisibility = 8;
            }

            if (isOwner) {
                ownerVisibility = 0;
            } else {
                ownerVisibility = 8;
            }

            if (canSpeak) {
                speakVisibility = 0;
            } else {
                speakVisibility = 8;
            }

            voiceChangerVisibility = showVoiceChanger ? 0 : 8;
            moderateVisibility = canModerate ? 0 : 8;
            endRoomVisibility = canEndRoom ? 0 : 8;
            transferVisibility = canTransferOwnership ? 0 : 8;
            manageRolesVisibility = canManageRoles ? 0 : 8;
            leaveVisibility = canLeave ? 0 : 8;
        }

        // Only bit 0x4, set by n(), attaches the listeners; bit 0x1 alone refreshes the
        // visibilities without reattaching them.
        if ((0x4L & mDirtyFlags) != 0x0L) {
            this.sectionTop.setOnClickListener(this.mOnClickCallback9);
            this.notifySwitch.setOnClickListener(this.mOnClickCallback6);
            this.dividerOne.setOnClickListener(this.mOnClickCallback3);
            this.dividerThree.setOnClickListener(this.mOnClickCallback10);
            this.dividerFour.setOnClickListener(this.mOnClickCallback7);
            this.dividerSix.setOnClickListener(this.mOnClickCallback8);
            this.dividerEight.setOnClickListener(this.mOnClickCallback5);
            this.dividerTen.setOnClickListener(this.mOnClickCallback2);
            this.dividerTwelve.setOnClickListener(this.mOnClickCallback4);
            this.dividerFourteen.setOnClickListener(this.mOnClickCallback1);
            this.dividerSixteen.setOnClickListener(this.mOnClickCallback11);
        }

        // Guarded by the same 0x5 mask as the computation, so the default zeros are never applied
        // unless the state has been read.
        if ((mDirtyFlags & 0x5L) != 0L) {
            // Mapping of state to views: manage roles to profileCard, end room to bannerLayout,
            // transfer ownership to infoLayout, leave to detailsLayout, moderate to rowFour, speak
            // to rowFive, owner to rowSix and voice changer to footerLayout.
            this.profileCard.setVisibility(manageRolesVisibility);
            this.bannerLayout.setVisibility(endRoomVisibility);
            this.infoLayout.setVisibility(transferVisibility);
            this.detailsLayout.setVisibility(leaveVisibility);
            this.rowOne.setVisibility(inviteVisibility);
            this.rowTwo.setVisibility(inviteVisibility);
            this.rowThree.setVisibility(inviteVisibility);
            this.rowFour.setVisibility(moderateVisibility);
            this.rowFive.setVisibility(speakVisibility);
            this.rowSix.setVisibility(ownerVisibility);
            // The privacy label goes through BindingAdapters.bindText and is null when no state is
            // set.
            BindingAdapters.bindText(this.titleText, privacyLabel);
            this.footerLayout.setVisibility(voiceChangerVisibility);
        }
    }

}
