/*
 * Maps three shared widget layouts, a toolbar, a no-internet view and a sign-in alert, to their
 * generated bindings. b turns the layout resource id into a local constant with layoutIdLookup and
 * requires the root view's tag to match that layout's expected tag. It then collects the bound
 * views, builds the binding, marks it fully dirty and stores it on the root view under a fixed
 * key. getLayoutId does the reverse lookup from tag to id, and collectDependencies names the two
 * mappers this module builds on.
 */
package io.garbebex.widgets;

import io.garbebex.R;

import app.resources2.LayoutIds;

import view.ToolbarLayoutBinding;
import view.ViewNoInternetBinding;
import view.ViewSignInAlertBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.buttons.PrimaryGradientButton;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_TOOLBARLAYOUT = 1;

    private static final int LAYOUT_VIEWNOINTERNET = 2;

    private static final int LAYOUT_VIEWSIGNINALERT = 3;

    /**
     * SparseIntArray.get yields 0 for an id not put here, so the constants start at 1 and 0 means
     * the layout is not handled by this mapper.
     */
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(3);

    static {
        layoutIdLookup.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
        layoutIdLookup.put(R.layout.view_no_internet, LAYOUT_VIEWNOINTERNET);
        layoutIdLookup.put(R.layout.view_sign_in_alert, LAYOUT_VIEWSIGNINALERT);
    }

    @Override
    public final ViewDataBinding b(int layoutId, View view) {
        // For example, R.layout.view_no_internet maps to 2 and selects the no-internet case; any
        // other id gives 0 and ends at the null return.
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // This check runs before the switch, so a known layout whose root has no tag throws
            // rather than falling through to null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_TOOLBARLAYOUT: {
                    if ("layout/toolbar_layout_0".equals(tag)) {
                        // Three slots from the toolbar's viewsWithIds table: 0 is the root
                        // ConstraintLayout, 1 the image button and 2 the text view. Each cast
                        // throws ClassCastException if a slot holds another view type.
                        Object[] boundViews = ViewDataBinding.p(view, 3, null, ToolbarLayoutBinding.viewsWithIds);
                        ImageButton button = (ImageButton) boundViews[1];
                        ConstraintLayout layout = (ConstraintLayout) boundViews[0];
                        AppCompatTextView textView = (AppCompatTextView) boundViews[2];
                        ToolbarLayoutBinding binding = new ToolbarLayoutBinding(null, view, button, layout, textView);
                        // With all bits set, every binding expression in the toolbar counts as
                        // pending.
                        binding.dirtyFlags = -1L;
                        // The webview mapper calls v(view) at this point; here the binding is
                        // stored on the root view under a keyed tag instead.
                        binding.boundView.setTag(null);
                        // Registers the binding on its root view.
                        view.setTag(2131362744, binding);
                        binding.n();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWNOINTERNET: {
                    if ("layout/view_no_internet_0".equals(tag)) {
                        // Five slots: 0 the root ConstraintLayout, 1 a FrameLayout, 2 an
                        // ImageView, 3 the text view and 4 the gradient button. The constructor
                        // takes its arguments in a different order from their slot numbers.
                        Object[] boundViews = ViewDataBinding.p(view, 5, null, ViewNoInternetBinding.viewsWithIds);
                        FrameLayout frameLayout = (FrameLayout) boundViews[1];
                        AppCompatTextView textView = (AppCompatTextView) boundViews[3];
                        PrimaryGradientButton button = (PrimaryGradientButton) boundViews[4];
                        ConstraintLayout layout = (ConstraintLayout) boundViews[0];
                        ImageView imageView = (ImageView) boundViews[2];
                        ViewNoInternetBinding binding = new ViewNoInternetBinding(null, view, frameLayout, textView, button, layout);
                        binding.dirtyFlags = -1L;
                        binding.boundView.setTag(null);
                        // This layout has two views whose tags are cleared: boundView and
                        // secondBoundView.
                        binding.secondBoundView.setTag(null);
                        // Registers the binding on its root view.
                        view.setTag(2131362744, binding);
                        binding.n();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for view_no_internet is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSIGNINALERT: {
                    if ("layout/view_sign_in_alert_0".equals(tag)) {
                        // Three slots: 0 the root ConstraintLayout, 1 the text view and 2 the
                        // image view.
                        Object[] boundViews = ViewDataBinding.p(view, 3, null, ViewSignInAlertBinding.viewsWithIds);
                        ImageView imageView = (ImageView) boundViews[2];
                        ConstraintLayout layout = (ConstraintLayout) boundViews[0];
                        AppCompatTextView textView = (AppCompatTextView) boundViews[1];
                        ViewSignInAlertBinding binding = new ViewSignInAlertBinding(null, view, imageView, layout, textView);
                        binding.dirtyFlags = -1L;
                        binding.boundView.setTag(null);
                        binding.secondBoundView.setTag(null);
                        // Registers the binding on its root view.
                        view.setTag(2131362744, binding);
                        binding.n();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for view_sign_in_alert is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding c(View[] views, int layoutId) {
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) LayoutIds.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new io.common.ui.DataBinderMapperImpl());
        return result;
    }
}
