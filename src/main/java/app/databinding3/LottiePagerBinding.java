/*
 * Abstract data binding that keeps a view pager, a Lottie animation view and two frame layouts of
 * one layout in public final fields, so callers can reach each view directly.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import io.common.ui.views.lottie.GarbebexLottieView;

public abstract class LottiePagerBinding extends ViewDataBinding  {
    public final ViewPager2 viewPager;
    public final GarbebexLottieView animationView;
    public final FrameLayout overlayFrame;
    public final FrameLayout rootFrame;

    /**
     * The two FrameLayout arguments share a type, so only position separates them. The first
     * becomes rootFrame and the last becomes overlayFrame.
     */
    public LottiePagerBinding(DataBindingComponent bindingComponent, View root,
         FrameLayout rootFrame, ViewPager2 viewPager, GarbebexLottieView lottieView,
         FrameLayout frameLayout) {
        super(0, root, bindingComponent);
        this.rootFrame = rootFrame;
        this.viewPager = viewPager;
        this.animationView = lottieView;
        this.overlayFrame = frameLayout;
    }
}
