/*
 * Holds eighteen views of a battle progress layout, including two GarbebexLottieView layers, plus
 * three variables: two BattleGiftersHolder values and a ClickDispatcher. It declares no local
 * fields. The static inflate() hands the layout to DataBindingUtil and returns its result typed as
 * this class.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.liveroom.event.BattleGiftersHolder;
import io.common.ui.views.lottie.GarbebexLottieView;
import ui.clicks.ClickDispatcher;

public abstract class LottieRoomBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block.
     */
    public static final int DEFAULT_VALUE;
    public final TextView captionView;
    public final ImageView closeIcon;
    public final ConstraintLayout container;
    public final View dividerView;
    public final View footerView;
    public final FrameLayout frameContainer;
    public final ImageView iconView;
    public final TextView labelView;
    /**
     * mPrimaryMedia, mSecondaryMedia and mViewModel are not set by the constructor and stay null
     * until assigned.
     */
    public BattleGiftersHolder mPrimaryMedia;
    public BattleGiftersHolder mSecondaryMedia;
    public ClickDispatcher mViewModel;
    public final GarbebexLottieView lottieBackground;
    public final GarbebexLottieView lottieOverlay;
    public final ImageView secondIconView;
    public final View separatorView;
    public final ImageView startIcon;
    public final TextView subtitleView;
    public final ImageView thirdIconView;
    public final View bottomView;
    public final ImageView endIcon;
    public final TextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The constructor assigns all eighteen views in parameter order, which differs from field
     * declaration order; new callers must follow the parameter list.
     */
    public LottieRoomBinding(DataBindingComponent bindingComponent, View root, TextView titleView, View dividerView, ImageView iconView, ImageView secondIconView, ImageView thirdIconView, View separatorView, TextView labelView, ConstraintLayout container, GarbebexLottieView lottieBackground, FrameLayout frameContainer, GarbebexLottieView lottieOverlay, View bottomView, ImageView startIcon, ImageView endIcon, ImageView closeIcon, View footerView, TextView captionView, TextView subtitleView) {
        super(0, root, bindingComponent);
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.iconView = iconView;
        this.secondIconView = secondIconView;
        this.thirdIconView = thirdIconView;
        this.separatorView = separatorView;
        this.labelView = labelView;
        this.container = container;
        this.lottieBackground = lottieBackground;
        this.frameContainer = frameContainer;
        this.lottieOverlay = lottieOverlay;
        this.bottomView = bottomView;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.closeIcon = closeIcon;
        this.footerView = footerView;
        this.captionView = captionView;
        this.subtitleView = subtitleView;
    }

    /** Inflates view_battle_progress, the battle progress bar (BattleBramevikBinding binds it). */
    public static LottieRoomBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The return type is inferred from the method's declared result, so the inflated binding
        // must be a LottieRoomBinding subclass.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_battle_progress, parent, attachToParent);
    }
}
