/*
 * Declares a tab layout, a ViewPager2 and their container for a tabbed pager screen and adds
 * static inflate helpers. Both inflate methods go through DataBindingUtil with one fixed layout
 * resource, so the object returned is the binding that layout produces.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {

    public static final int NONE;
    public final TabLayout tabLayout;
    public final ConstraintLayout container;
    public final ViewPager2 viewPager;

    static {
        NONE = 0;
    }

    /**
     * The parameter order differs from the other bindings: the container and component come before
     * the pager and tabs, while the fields are assigned by name.
     */
    public TabbedPagerBinding(final View view, final ConstraintLayout container, final DataBindingComponent bindingComponent, final ViewPager2 viewPager, final TabLayout tabLayout) {
        super(0, view, bindingComponent);
        this.tabLayout = tabLayout;
        this.container = container;
        this.viewPager = viewPager;
    }


    /** Inflates the layout this binding's implementation is bound to (fragment_quiz_onboarding_host). */
    public static TabbedPagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // With a parent and attachToParent false, the parent's layout params apply but the root is
        // left unattached.
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.garbebex.valtara.R.layout.fragment_quiz_onboarding_host, parent, attachToParent);
    }

    public static TabbedPagerBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving the caller to add the root view.
        return inflate(inflater, null, false);
    }
}
