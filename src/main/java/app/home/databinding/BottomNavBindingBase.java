/*
 * Base data-binding class for a layout holding a bottom navigation view and two frame containers.
 * It exposes these as final fields set once in the constructor and passes 0 as the first argument
 * to the ViewDataBinding constructor. HomeMenuBinding builds on it.
 */
package app.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.home.ui.root.menu.view.GarbebexBottomNavigationView;

public abstract class BottomNavBindingBase extends ViewDataBinding {

    public final GarbebexBottomNavigationView bottomNavigation;
    public final FrameLayout fragmentContainer;
    public final FrameLayout navHostContainer;

    /**
     * Argument order matters: the first FrameLayout becomes navHostContainer and the second
     * becomes fragmentContainer.
     */
    public BottomNavBindingBase(DataBindingComponent bindingComponent, View view, GarbebexBottomNavigationView garbebexBottomNavigationView, FrameLayout frameLayout, FrameLayout frameLayout2) {
        super(0, view, bindingComponent);
        this.bottomNavigation = garbebexBottomNavigationView;
        this.navHostContainer = frameLayout;
        this.fragmentContainer = frameLayout2;
    }



}
