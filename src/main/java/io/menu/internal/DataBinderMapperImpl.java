package io.menu.internal;

import io.garbebex.R;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.widget.AppCompatImageView;

import app.databinding.ButtonBindingImpl;
import app.databinding.ConstraintBindingImpl;
import app.databinding.ConstraintItemBindingImpl;
import app.databinding.ConstraintTextBindingImpl;
import app.databinding.IndicatorBindingImpl;
import app.databinding.LinearBindingImpl;
import app.databinding.ProfileMenuBindingImpl;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.background.GarbebexLinearLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.image.WidgetImageView;
import io.menu.internal.ui.view.ProductCenterIndicatorView;
import io.menu.internal.ui.view.ProfileView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the menu module's layouts, the menu screen (profile_menu), its profile view
 * (view_menu_profile) and the menu grid's rows (item_menu_*, which MemberListAdapter inflates),
 * to their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final HashMap<String, Integer> layoutIds = new HashMap<>(7);

    static {
        layoutIds.put("layout/profile_menu_0", R.layout.profile_menu);
        layoutIds.put("layout/view_menu_profile_0", R.layout.view_menu_profile);
        layoutIds.put("layout/item_menu_body_0", R.layout.item_menu_body);
        layoutIds.put("layout/item_menu_compact_footer_0", R.layout.item_menu_compact_footer);
        layoutIds.put("layout/item_menu_entry_0", R.layout.item_menu_entry);
        layoutIds.put("layout/item_menu_header_0", R.layout.item_menu_header);
        layoutIds.put("layout/item_menu_product_center_0", R.layout.item_menu_product_center);
    }

    @Override
    public final ViewDataBinding b(int layoutId, View view) {
        if (layoutId != R.layout.view_menu_profile && layoutId != R.layout.profile_menu) {
            return rowBinding(layoutId, view);
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (layoutId == R.layout.profile_menu) {
            if (!"layout/profile_menu_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for profile_menu is invalid. Received: " + tag);
            }
            // Index 0 is the root frame; 1 to 4 are the views that ProfileMenuBindingImpl.viewIdMap numbers.
            Object[] views = ViewDataBinding.p(view, 5, null, ProfileMenuBindingImpl.viewIdMap);
            ProfileMenuBindingImpl binding = new ProfileMenuBindingImpl(null, view, (ComposeView) views[1],
                    (ConstraintLayout) views[2], (RecyclerView) views[3], (ProfileView) views[4]);
            binding.dirtyFlags = -1L;
            view.setTag(null);
            binding.v(view);
            binding.n();
            return binding;
        }
        if (!"layout/view_menu_profile_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_menu_profile is invalid. Received: " + tag);
        }
        // Index 0 is the root; 1 to 6 are the views that ButtonBindingImpl.viewIdMap numbers.
        Object[] views = ViewDataBinding.p(view, 7, null, ButtonBindingImpl.viewIdMap);
        ButtonBindingImpl binding = new ButtonBindingImpl(null, view, (Group) views[1], (WidgetImageView) views[2],
                (PrimaryGradientButton) views[3], (ConstraintLayout) views[0], (TextView) views[4],
                (MaterialTextView) views[5], (ProgressBar) views[6]);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
    }

    /** A menu grid row's binding: index 0 is the row's root; the others are the views its Impl's viewIdMap numbers. */
    private static ViewDataBinding rowBinding(int layoutId, View view) {
        String name;
        if (layoutId == R.layout.item_menu_body) {
            name = "item_menu_body";
        } else if (layoutId == R.layout.item_menu_compact_footer) {
            name = "item_menu_compact_footer";
        } else if (layoutId == R.layout.item_menu_entry) {
            name = "item_menu_entry";
        } else if (layoutId == R.layout.item_menu_header) {
            name = "item_menu_header";
        } else if (layoutId == R.layout.item_menu_product_center) {
            name = "item_menu_product_center";
        } else {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        ViewDataBinding binding;
        if (layoutId == R.layout.item_menu_body) {
            Object[] views = ViewDataBinding.p(view, 3, null, LinearBindingImpl.viewIdMap);
            LinearBindingImpl row = new LinearBindingImpl(null, view, (GarbebexLinearLayout) views[0],
                    (AppCompatImageView) views[2], (TextView) views[1]);
            row.dirtyFlags = -1L;
            binding = row;
        } else if (layoutId == R.layout.item_menu_compact_footer) {
            Object[] views = ViewDataBinding.p(view, 4, null, ConstraintBindingImpl.viewIdMap);
            ConstraintBindingImpl row = new ConstraintBindingImpl(null, view, (GarbebexConstraintLayout) views[0],
                    (AppCompatImageView) views[2], (TextView) views[1]);
            row.dirtyFlags = -1L;
            binding = row;
        } else if (layoutId == R.layout.item_menu_entry) {
            Object[] views = ViewDataBinding.p(view, 4, null, ConstraintItemBindingImpl.viewIdMap);
            ConstraintItemBindingImpl row = new ConstraintItemBindingImpl(null, view, (GarbebexConstraintLayout) views[0],
                    (AppCompatImageView) views[2], (TextView) views[1]);
            row.dirtyFlags = -1L;
            binding = row;
        } else if (layoutId == R.layout.item_menu_header) {
            Object[] views = ViewDataBinding.p(view, 2, null, ConstraintTextBindingImpl.viewIdMap);
            ConstraintTextBindingImpl row = new ConstraintTextBindingImpl(view, (TextView) views[1],
                    (ConstraintLayout) views[0], null);
            row.dirtyFlags = -1L;
            binding = row;
        } else {
            Object[] views = ViewDataBinding.p(view, 3, null, IndicatorBindingImpl.viewIdMap);
            IndicatorBindingImpl row = new IndicatorBindingImpl(null, view, (ConstraintLayout) views[0],
                    (RecyclerView) views[1], (ProductCenterIndicatorView) views[2]);
            row.dirtyFlags = -1L;
            binding = row;
        }
        view.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
    }

    @Override
    public final ViewDataBinding c(View[] views, int layoutId) {
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer id = tag == null ? null : layoutIds.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new io.common.ui.DataBinderMapperImpl());
        return result;
    }
}
