/*
 * Binds the home toolbar views to a BadgeState: twelve observables set text and visibility, and
 * eleven click listeners are attached on full passes. Changes are tracked in the dirtyFlags bit
 * set, where q routes observable ids 0 to 11 to bits 1 through 2048, one bit per id, and n sets
 * 16384 to ask for a full pass. f snapshots and clears those bits under the lock, then updates
 * only the views whose mask hits a set bit. l reports whether any bit is still pending, and the
 * constructor ends with n so the next pass wires everything.
 */
package ui.panel;

import binding3.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.garbebex.app.R;
import androidx.lifecycle.K_2;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.lottie.GarbebexLottieView;

import app.state2.BadgeState;

import ui.panel.click.PanelClickListener;

public final class HomeToolbarBindingImpl extends HomeToolbarBindingBase {
    /**
     * Maps the two layout ids to slots 12 and 13 of the fourteen-slot array the constructor reads;
     * both slots must hold ConstraintLayouts.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Each set bit marks work for the next f pass; n replaces this initial -1 with 16384 before
     * the constructor returns.
     */
    public long dirtyFlags = -1;
    /**
     * Each listener below is built with this binding and a distinct number from 1 to 11, and f
     * attaches each one to exactly one view.
     */
    public final PanelClickListener actionClickListenerThree;
    public final PanelClickListener actionClickListenerTwo;
    public final PanelClickListener badgeClickListener;
    public final PanelClickListener chatClickListener;
    public final PanelClickListener followClickListener;
    public final PanelClickListener navClickListenerThree;
    public final PanelClickListener navClickListenerTwo;
    public final PanelClickListener profileClickListener;
    public final PanelClickListener shareClickListener;
    public final PanelClickListener subtitleClickListener;
    public final PanelClickListener titleClickListener;

    static {
        VIEW_ID_MAP.put(R.id.layout1, 12);
        VIEW_ID_MAP.put(R.id.layout2, 13);
    }

    /**
     * Passes the Object array returned by ViewDataBinding.p, called with 14 and VIEW_ID_MAP, to
     * the private constructor, which reads slots 0 to 13.
     */
    public HomeToolbarBindingImpl(View view) {
        this(view, ViewDataBinding.p(view, 14, null, VIEW_ID_MAP));
    }

    private HomeToolbarBindingImpl(View view, Object[] objArr) {
        // Slot to view: 6 home icon, 5 title, 4 nav one, 10 nav two, 9 nav three, 8 subtitle, 2
        // action one, 3 action two, 7 action three, 1 badge, 11 lottie; a wrong type in any slot
        // throws ClassCastException.
        super(null, view, (AppCompatImageView) objArr[6], (MaterialTextView) objArr[5], (AppCompatImageView) objArr[4], (AppCompatImageView) objArr[10], (AppCompatImageView) objArr[9], (MaterialTextView) objArr[8], (AppCompatImageView) objArr[2], (AppCompatImageView) objArr[3], (AppCompatImageView) objArr[7], (MaterialTextView) objArr[1], (GarbebexLottieView) objArr[11]);
        // Slots 12 and 13, like the root in slot 0, must be ConstraintLayouts or these casts
        // throw.
        ConstraintLayout layout = (ConstraintLayout) objArr[12];
        ConstraintLayout layout2 = (ConstraintLayout) objArr[13];
        this.homeIcon.setTag(null);
        this.titleText.setTag(null);
        this.navIconOne.setTag(null);
        this.navIconTwo.setTag(null);
        this.navIconThree.setTag(null);
        this.subtitleText.setTag(null);
        this.actionIconOne.setTag(null);
        this.actionIconTwo.setTag(null);
        this.actionIconThree.setTag(null);
        this.badgeText.setTag(null);
        this.lottieView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        v(view);
        // The numbers 1 to 11 are each used once, so every clickable view gets its own listener
        // instance.
        this.chatClickListener = new PanelClickListener(this, 11);
        this.profileClickListener = new PanelClickListener(this, 6);
        this.followClickListener = new PanelClickListener(this, 2);
        this.shareClickListener = new PanelClickListener(this, 9);
        this.titleClickListener = new PanelClickListener(this, 5);
        this.badgeClickListener = new PanelClickListener(this, 1);
        this.subtitleClickListener = new PanelClickListener(this, 8);
        this.navClickListenerTwo = new PanelClickListener(this, 4);
        this.navClickListenerThree = new PanelClickListener(this, 10);
        this.actionClickListenerTwo = new PanelClickListener(this, 7);
        this.actionClickListenerThree = new PanelClickListener(this, 3);
        // Must stay last: it sets dirtyFlags to 16384, and since every mask in f includes 16384,
        // the next pass sets listeners, all text and all visibility.
        n();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void f() {
        long j;
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        int i6;
        int i7;
        int i8;
        int i9;
        int i10;
        int i11;
        String str;
        String str2;
        // Swapping in 0 under the lock means a change flagged while this pass runs stays set for
        // the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // With a null viewModel every observable below is null, and null is what goes to w and
        // ViewDataBinding.t.
        BadgeState badgeState = this.viewModel;
        // 28671 is 16384 + 8192 + 4095, covering every bit any mask below uses; when none is set,
        // every later step is skipped as well.
        if ((28671 & j) != 0) {
            // 24577 = 16384 + 8192 + 1, the bit onField0Changed sets, so a full pass or a
            // followingPending change lands here. Example: j = 16384 runs this block; if t returns
            // true, i is 0 (View.VISIBLE), otherwise 8 (View.GONE), for navIconTwo.
            if ((j & 24577) != 0) {
                K_2 observable = badgeState != null ? badgeState.followingPending : null;
                w(0, observable);
                boolean t = ViewDataBinding.t(observable != null ? (Boolean) observable.d() : null);
                if ((j & 24577) != 0) {
                    j |= t ? 4194304L : 2097152L;
                }
                i = t ? 0 : 8;
            } else {
                i = 0;
            }
            // Same pattern with bit 2 for followerPending; the result sets lottieView visibility.
            if ((j & 24578) != 0) {
                K_2 observable2 = badgeState != null ? badgeState.followerPending : null;
                w(1, observable2);
                boolean t2 = ViewDataBinding.t(observable2 != null ? (Boolean) observable2.d() : null);
                if ((j & 24578) != 0) {
                    j |= t2 ? 1073741824L : 536870912L;
                }
                i2 = t2 ? 0 : 8;
            } else {
                i2 = 0;
            }
            // Bit 4, reelsVisible; its value is moved to i11 at the end and sets actionIconThree
            // visibility.
            if ((j & 24580) != 0) {
                K_2 observable3 = badgeState != null ? badgeState.reelsVisible : null;
                w(2, observable3);
                boolean t3 = ViewDataBinding.t(observable3 != null ? (Boolean) observable3.d() : null);
                if ((j & 24580) != 0) {
                    j |= t3 ? 262144L : 131072L;
                }
                i3 = t3 ? 0 : 8;
            } else {
                i3 = 0;
            }
            // Bit 8, notificationBadgeText; the string itself, possibly null, becomes the subtitle
            // text.
            if ((j & 24584) != 0) {
                K_2 observable4 = badgeState != null ? badgeState.notificationBadgeText : null;
                w(3, observable4);
                str2 = observable4 != null ? (String) observable4.d() : null;
            } else {
                str2 = null;
            }
            // Bit 16, notificationBadgeVisible; here the hidden value is 4 (View.INVISIBLE), not
            // 8, so the subtitle keeps its layout space.
            if ((j & 24592) != 0) {
                K_2 observable5 = badgeState != null ? badgeState.notificationBadgeVisible : null;
                w(4, observable5);
                boolean t4 = ViewDataBinding.t(observable5 != null ? (Boolean) observable5.d() : null);
                if ((j & 24592) != 0) {
                    j |= t4 ? 1048576L : 524288L;
                }
                i4 = t4 ? 0 : 4;
            } else {
                i4 = 0;
            }
            // Bit 32, streamPending, drives navIconOne visibility.
            if ((j & 24608) != 0) {
                K_2 observable6 = badgeState != null ? badgeState.streamPending : null;
                w(5, observable6);
                boolean t5 = ViewDataBinding.t(observable6 != null ? (Boolean) observable6.d() : null);
                if ((j & 24608) != 0) {
                    j |= t5 ? 16777216L : 8388608L;
                }
                i5 = t5 ? 0 : 8;
            } else {
                i5 = 0;
            }
            // Bit 64, chatBadgeText, becomes the title text.
            if ((j & 24640) != 0) {
                K_2 observable7 = badgeState != null ? badgeState.chatBadgeText : null;
                w(6, observable7);
                str = observable7 != null ? (String) observable7.d() : null;
            } else {
                str = null;
            }
            // Bit 128, chatBadgeVisible; hidden is again 4 (View.INVISIBLE), applied to titleText.
            if ((j & 24704) != 0) {
                K_2 observable8 = badgeState != null ? badgeState.chatBadgeVisible : null;
                w(7, observable8);
                boolean t6 = ViewDataBinding.t(observable8 != null ? (Boolean) observable8.d() : null);
                if ((j & 24704) != 0) {
                    j |= t6 ? 4294967296L : 2147483648L;
                }
                i6 = t6 ? 0 : 4;
            } else {
                i6 = 0;
            }
            // Bit 256, notificationsEnabled, drives navIconThree visibility.
            if ((j & 24832) != 0) {
                K_2 observable9 = badgeState != null ? badgeState.notificationsEnabled : null;
                w(8, observable9);
                boolean t7 = ViewDataBinding.t(observable9 != null ? (Boolean) observable9.d() : null);
                if ((j & 24832) != 0) {
                    j |= t7 ? 268435456L : 134217728L;
                }
                i7 = t7 ? 0 : 8;
            } else {
                i7 = 0;
            }
            // Bit 512, homeVisible, drives actionIconOne visibility.
            if ((j & 25088) != 0) {
                K_2 observable10 = badgeState != null ? badgeState.homeVisible : null;
                w(9, observable10);
                boolean t8 = ViewDataBinding.t(observable10 != null ? (Boolean) observable10.d() : null);
                if ((j & 25088) != 0) {
                    j |= t8 ? 17179869184L : 8589934592L;
                }
                i8 = t8 ? 0 : 8;
            } else {
                i8 = 0;
            }
            // Bit 1024, liveVisible, drives actionIconTwo visibility.
            if ((j & 25600) != 0) {
                K_2 observable11 = badgeState != null ? badgeState.liveVisible : null;
                w(10, observable11);
                boolean t9 = ViewDataBinding.t(observable11 != null ? (Boolean) observable11.d() : null);
                if ((j & 25600) != 0) {
                    j |= t9 ? 65536L : 32768L;
                }
                i9 = t9 ? 0 : 8;
            } else {
                i9 = 0;
            }
            // Bit 2048, which q sets for id 11; chatEnabled drives homeIcon visibility.
            if ((j & 26624) != 0) {
                K_2 observable12 = badgeState != null ? badgeState.chatEnabled : null;
                w(11, observable12);
                boolean t10 = ViewDataBinding.t(observable12 != null ? (Boolean) observable12.d() : null);
                if ((j & 26624) != 0) {
                    j |= t10 ? 67108864L : 33554432L;
                }
                i10 = t10 ? 0 : 8;
            } else {
                i10 = 0;
            }
            // i3 is reused: the reelsVisible result moves to i11 and i3 takes the
            // notificationBadgeVisible result, which is what the later setters read.
            i11 = i3;
            i3 = i4;
        } else {
            // No bit of 28671 is set here, so every masked step below is skipped and these
            // defaults are never applied.
            i = 0;
            i2 = 0;
            i3 = 0;
            i4 = 0;
            i5 = 0;
            i6 = 0;
            i7 = 0;
            i8 = 0;
            i9 = 0;
            i10 = 0;
            i11 = 0;
            str2 = null;
            str = null;
        }
        // Listeners are set only when 16384 is in the snapshot, as after n; an observable change
        // alone never re-attaches them.
        if ((16384 & j) != 0) {
            this.homeIcon.setOnClickListener(this.profileClickListener);
            this.titleText.setOnClickListener(this.titleClickListener);
            this.navIconOne.setOnClickListener(this.navClickListenerTwo);
            this.navIconTwo.setOnClickListener(this.navClickListenerThree);
            this.navIconThree.setOnClickListener(this.shareClickListener);
            this.subtitleText.setOnClickListener(this.subtitleClickListener);
            this.actionIconOne.setOnClickListener(this.followClickListener);
            this.actionIconTwo.setOnClickListener(this.actionClickListenerThree);
            this.actionIconThree.setOnClickListener(this.actionClickListenerTwo);
            this.badgeText.setOnClickListener(this.badgeClickListener);
            this.lottieView.setOnClickListener(this.chatClickListener);
        }
        // Each setter below uses the same mask as the block that computed its value, so a view
        // whose observable did not change is left alone.
        if ((j & 26624) != 0) {
            this.homeIcon.setVisibility(i10);
        }
        if ((j & 24640) != 0) {
            BindingAdapters.setText(this.titleText, str);
        }
        if ((j & 24704) != 0) {
            this.titleText.setVisibility(i6);
        }
        if ((j & 24608) != 0) {
            this.navIconOne.setVisibility(i5);
        }
        if ((j & 24577) != 0) {
            this.navIconTwo.setVisibility(i);
        }
        if ((j & 24832) != 0) {
            this.navIconThree.setVisibility(i7);
        }
        if ((j & 24584) != 0) {
            BindingAdapters.setText(this.subtitleText, str2);
        }
        if ((j & 24592) != 0) {
            this.subtitleText.setVisibility(i3);
        }
        if ((25088 & j) != 0) {
            this.actionIconOne.setVisibility(i8);
        }
        if ((j & 25600) != 0) {
            this.actionIconTwo.setVisibility(i9);
        }
        if ((j & 24580) != 0) {
            this.actionIconThree.setVisibility(i11);
        }
        if ((j & 24578) != 0) {
            this.lottieView.setVisibility(i2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 16384L;
        }
        s();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean q(int i, int i2, Object obj) {
        switch (i) {
            case 0: {
                K_2 observable = (K_2) obj;
                return onField0Changed(i2);
            }
            case 1: {
                K_2 observable = (K_2) obj;
                return onField1Changed(i2);
            }
            case 2: {
                K_2 observable = (K_2) obj;
                return onField2Changed(i2);
            }
            case 3: {
                K_2 observable = (K_2) obj;
                return onField3Changed(i2);
            }
            case 4: {
                K_2 observable = (K_2) obj;
                return onField4Changed(i2);
            }
            case 5: {
                K_2 observable = (K_2) obj;
                return onField5Changed(i2);
            }
            case 6: {
                K_2 observable = (K_2) obj;
                return onField6Changed(i2);
            }
            case 7: {
                K_2 observable = (K_2) obj;
                return onField7Changed(i2);
            }
            case 8: {
                K_2 observable = (K_2) obj;
                return onField8Changed(i2);
            }
            case 9: {
                K_2 observable = (K_2) obj;
                return onField9Changed(i2);
            }
            case 10: {
                K_2 observable = (K_2) obj;
                return onField10Changed(i2);
            }
            case 11: {
                K_2 observable = (K_2) obj;
                // Handled inline, with the same rule as the helper methods: only i2 == 0 marks a
                // bit.
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2048;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Marks bit 1 for the followingPending block in f; the other onFieldNChanged methods follow
     * the same rule, each with its own bit.
     */
    public final boolean onField0Changed(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2 gates the followerPending block and lottieView visibility.
     */
    public final boolean onField1Changed(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 gates reelsVisible and actionIconThree.
     */
    public final boolean onField2Changed(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 8 gates the subtitle text.
     */
    public final boolean onField3Changed(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 16 gates subtitle visibility.
     */
    public final boolean onField4Changed(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 32 gates streamPending and navIconOne.
     */
    public final boolean onField5Changed(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 64 gates the title text.
     */
    public final boolean onField6Changed(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 128 gates title visibility.
     */
    public final boolean onField7Changed(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Bit 256 gates notificationsEnabled and navIconThree.
     */
    public final boolean onField8Changed(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Bit 512 gates homeVisible and actionIconOne.
     */
    public final boolean onField9Changed(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Bit 1024 gates liveVisible and actionIconTwo.
     */
    public final boolean onField10Changed(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }
}
