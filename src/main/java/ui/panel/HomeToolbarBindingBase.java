/*
 * Declares the views of a home toolbar layout as typed fields for a data binding, plus a
 * BadgeState model and a toolbar view that callers may set. HomeToolbarBindingImpl supplies the
 * views through its constructor and reads viewModel whenever it rebinds, so this class holds state
 * but no logic.
 */
package ui.panel;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.lottie.GarbebexLottieView;
import io.home.widgets.toolbar.HomeToolbarView;

import app.state2.BadgeState;

public abstract class HomeToolbarBindingBase extends ViewDataBinding {
    public static final int initMarker = 0;
    public final AppCompatImageView actionIconOne;
    public final AppCompatImageView actionIconThree;
    public final AppCompatImageView actionIconTwo;
    public final MaterialTextView badgeText;
    public final AppCompatImageView homeIcon;
    public final GarbebexLottieView lottieView;
    public final AppCompatImageView navIconOne;
    public final AppCompatImageView navIconThree;
    public final AppCompatImageView navIconTwo;
    public final MaterialTextView subtitleText;
    public HomeToolbarView toolbar;
    public final MaterialTextView titleText;
    /**
     * Read once at the start of each HomeToolbarBindingImpl.f pass; its observables decide the
     * text and visibility of the views above.
     */
    public BadgeState viewModel;

    /**
     * Views arrive in this order: home icon, title, three nav icons, subtitle, three action icons,
     * badge, lottie view, which differs from the field order above.
     */
    public HomeToolbarBindingBase(DataBindingComponent e_2Var, View view, AppCompatImageView appCompatImageView, MaterialTextView materialTextView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, MaterialTextView materialTextView2, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7, MaterialTextView materialTextView3, GarbebexLottieView garbebexLottieView) {
        super(12, view, e_2Var);
        this.homeIcon = appCompatImageView;
        this.titleText = materialTextView;
        this.navIconOne = appCompatImageView2;
        this.navIconTwo = appCompatImageView3;
        this.navIconThree = appCompatImageView4;
        this.subtitleText = materialTextView2;
        this.actionIconOne = appCompatImageView5;
        this.actionIconTwo = appCompatImageView6;
        this.actionIconThree = appCompatImageView7;
        this.badgeText = materialTextView3;
        this.lottieView = garbebexLottieView;
    }
}
