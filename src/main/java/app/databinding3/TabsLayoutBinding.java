/*
 * Abstract binding that keeps a ViewPager2, a TabLayout and the ConstraintLayout root of a tabbed
 * layout.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class TabsLayoutBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_ID;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Takes root and rootLayout before the binding component, unlike the other abstract bindings
     * here, and forwards only root and component to super.
     */
    public TabsLayoutBinding(View _root,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        androidx.databinding.DataBindingComponent _bindingComponent,
        androidx.viewpager2.widget.ViewPager2 viewPager,
        com.google.android.material.tabs.TabLayout tabLayout
    ) {
        super(0, _root, _bindingComponent);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.rootLayout = rootLayout;
    }

    /**
     * Declared after the constructor but still assigned exactly once there, as a final field must
     * be.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

}
