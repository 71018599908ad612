/*
 * Creates the data-binding object for each of this module's eleven layouts. The static block maps
 * each R.layout id to a small local code. b looks that code up, requires the root view's tag to
 * equal the layout's expected "layout/<name>_0" string, and builds the matching binding.
 * getLayoutId turns a tag string into a layout id through the shared
 * LayoutBinderRegistry.layoutPaths map, and collectDependencies lists other modules' mappers. An
 * unregistered layout id makes b and c return null, while a registered id with a missing or
 * mismatched tag throws.
 */
package io.garbebex.settings;

import app.databinding4.LayoutBinderRegistry;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ActivityDeleteAccountBinding;
import app.ui.binding.AltRootBindingImpl;
import app.ui.binding.FeedItemBinding;
import app.ui.binding.ProfileBinding;
import app.ui.binding.RootBindingImpl;
import app.ui.binding.ScrollableFormContentBinding;
import app.ui.binding.GradientButtonDetailBinding;
import app.ui.binding.SettingsBinding;
import app.ui.binding.SettingsPrivacyBinding;
import app.ui.binding.TabBarBinding;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.background.GarbebexLinearLayout;
import io.common.ui.views.background.GarbebexRelativeLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.image.WidgetImageView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean "not a
   * layout of this module" in b and c.
   */
  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 1;
  private static final int LAYOUT_ACTIVITYPRIVACYSAFETY = 2;
  private static final int LAYOUT_ACTIVITYPRIVACYSAFETYBLOCK = 3;
  private static final int LAYOUT_ACTIVITYSETTINGS = 4;
  private static final int LAYOUT_ACTIVITYSETTINGSASTRO = 5;
  private static final int LAYOUT_FRAGMENTPRIVACYSAFETYBLOCK = 6;
  private static final int LAYOUT_FRAGMENTPRIVACYSAFETYDM = 7;
  private static final int LAYOUT_FRAGMENTPRIVACYSAFETYHOME = 8;
  private static final int LAYOUT_ITEMPRIVACYBLOCK = 9;
  private static final int LAYOUT_LAYOUTBLOCKCONFIRMATION = 10;
  private static final int LAYOUT_SETTINGSSCREEN = 11;
  /**
   * Keys are R.layout ids and values are the local codes above. It is filled once in the static
   * block and only read by the methods shown here.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(10);

  static {
    LAYOUT_IDS.put(R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    LAYOUT_IDS.put(R.layout.activity_privacy_safety, LAYOUT_ACTIVITYPRIVACYSAFETY);
    LAYOUT_IDS.put(R.layout.activity_privacy_safety_block, LAYOUT_ACTIVITYPRIVACYSAFETYBLOCK);
    LAYOUT_IDS.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    LAYOUT_IDS.put(R.layout.activity_settings_astro, LAYOUT_ACTIVITYSETTINGSASTRO);
    LAYOUT_IDS.put(R.layout.fragment_privacy_safety_block, LAYOUT_FRAGMENTPRIVACYSAFETYBLOCK);
    LAYOUT_IDS.put(R.layout.fragment_privacy_safety_dm, LAYOUT_FRAGMENTPRIVACYSAFETYDM);
    LAYOUT_IDS.put(R.layout.fragment_privacy_safety_home, LAYOUT_FRAGMENTPRIVACYSAFETYHOME);
    LAYOUT_IDS.put(R.layout.item_privacy_block, LAYOUT_ITEMPRIVACYBLOCK);
    LAYOUT_IDS.put(R.layout.layout_block_confirmation, LAYOUT_LAYOUTBLOCKCONFIRMATION);
    LAYOUT_IDS.put(R.layout.settings_screen, LAYOUT_SETTINGSSCREEN);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Returns a new list of six fresh mapper instances on every call: the library base adapters
    // plus five other modules, so layouts they own can be resolved as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new io.garbebex.webviews.DataBinderMapperImpl());
    result.add(new io.garbebex.widgets.DataBinderMapperImpl());
    result.add(new io.common.resources.DataBinderMapperImpl());
    result.add(new io.common.ui.DataBinderMapperImpl());
    result.add(new io.profile.api.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding b(int layoutId, View view) {
    // For an id never put in the static block, such as another module's layout, get yields 0, the
    // test below fails, and the method ends at return null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag throws rather than returning null, so a registered layout whose root was not
      // tagged is reported instead of being left unbound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case checks the exact expected tag, then either returns a binding or throws, so no
      // case falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDELETEACCOUNT: {
          // Only the exact "_0" tag string is accepted. Any other tag, for example one from a
          // different layout, goes to the exception below, whose message includes the received
          // tag.
          if ("layout/activity_delete_account_0".equals(tag)) {
            // This binding's constructor takes only the root view. The cases that unpack child
            // views here pass them to their constructors instead.
            return new ActivityDeleteAccountBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYSAFETY: {
          if ("layout/activity_privacy_safety_0".equals(tag)) {
            // The binding's constructor work is done here: map the child views, then initialise the binding
            Object[] boundViews = ViewDataBinding.p(view, 2, null, RootBindingImpl.viewsWithIds);
            // The count 2 given to p matches the two array slots read here, and slot 0 holds the
            // root layout passed to the binding.
            GarbebexConstraintLayout rootLayout = (GarbebexConstraintLayout) boundViews[0];
            FragmentContainerView fragmentContainer = (FragmentContainerView) boundViews[1];
            RootBindingImpl binding = new RootBindingImpl(null, view, rootLayout);
            // -1L sets all 64 bits of the long, so every flag the binding tests starts out set.
            binding.dirtyFlags = -1L;
            // Removes the "layout/..._0" marker from the root once it has been matched, so the
            // root's plain tag no longer holds it.
            binding.rootLayout.setTag(null);
            // tags the root view with its binding
            view.setTag(2131362744, binding);
            // n is called only after the fields, dirtyFlags and the keyed tag are in place, and
            // the same order is kept in every case that unpacks views.
            binding.n();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_privacy_safety is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYSAFETYBLOCK: {
          if ("layout/activity_privacy_safety_block_0".equals(tag)) {
            // Follows the same steps as the case above, but uses AltRootBindingImpl's own index
            // table and class.
            Object[] boundViews = ViewDataBinding.p(view, 2, null, AltRootBindingImpl.viewsWithIds);
            GarbebexConstraintLayout rootLayout = (GarbebexConstraintLayout) boundViews[0];
            FragmentContainerView fragmentContainer = (FragmentContainerView) boundViews[1];
            AltRootBindingImpl binding = new AltRootBindingImpl(null, view, rootLayout);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131362744, binding);
            binding.n();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_privacy_safety_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            // activity_settings is bound through ProfileBinding, built from the root view alone.
            return new ProfileBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSASTRO: {
          if ("layout/activity_settings_astro_0".equals(tag)) {
            // activity_settings_astro is bound through SettingsBinding, also built from the root
            // view alone.
            return new SettingsBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_astro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYSAFETYBLOCK: {
          if ("layout/fragment_privacy_safety_block_0".equals(tag)) {
            // Eight slots are read: root 0, toolbar 1, back icon 2, title 3, progress bar 4, list
            // 5, empty image 6, empty text 7. The constructor takes them in its own parameter
            // order, not array order, so each index must be checked against its cast when the
            // layout changes.
            Object[] boundViews = ViewDataBinding.p(view, 8, null, FeedItemBinding.VIEW_INDEXES);
            AppCompatImageView backIcon = (AppCompatImageView) boundViews[2];
            RecyclerView recyclerView = (RecyclerView) boundViews[5];
            GarbebexConstraintLayout rootLayout = (GarbebexConstraintLayout) boundViews[0];
            AppCompatTextView emptyText = (AppCompatTextView) boundViews[7];
            ImageView emptyImage = (ImageView) boundViews[6];
            AppCompatTextView title = (AppCompatTextView) boundViews[3];
            ConstraintLayout toolbar = (ConstraintLayout) boundViews[1];
            ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) boundViews[4];
            FeedItemBinding binding = new FeedItemBinding(null, view, backIcon, recyclerView, rootLayout, emptyText, emptyImage, toolbar, progressBar);
            binding.dirtyFlags = -1L;
            // Here the root tag is cleared through the local from slot 0 rather than through a
            // binding field.
            rootLayout.setTag(null);
            view.setTag(2131362744, binding);
            binding.n();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_safety_block is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYSAFETYDM: {
          if ("layout/fragment_privacy_safety_dm_0".equals(tag)) {
            // Sixteen slots are read: toolbar, back icon, title, progress bar and header at 1–5,
            // then the options container at 6. The four option rows and their switches occupy
            // 7–15, and the second row's extra text view at 10 pushes its switch to 11.
            Object[] boundViews = ViewDataBinding.p(view, 16, null, SettingsPrivacyBinding.VIEW_INDEXES);
            AppCompatImageView backIcon = (AppCompatImageView) boundViews[2];
            GarbebexConstraintLayout rootLayout = (GarbebexConstraintLayout) boundViews[0];
            GarbebexLinearLayout optionsContainer = (GarbebexLinearLayout) boundViews[6];
            AppCompatTextView headerText = (AppCompatTextView) boundViews[5];
            GarbebexRelativeLayout firstOptionRow = (GarbebexRelativeLayout) boundViews[7];
            SwitchCompat firstOptionSwitch = (SwitchCompat) boundViews[8];
            GarbebexRelativeLayout thirdOptionRow = (GarbebexRelativeLayout) boundViews[12];
            SwitchCompat thirdOptionSwitch = (SwitchCompat) boundViews[13];
            GarbebexRelativeLayout secondOptionRow = (GarbebexRelativeLayout) boundViews[9];
            SwitchCompat secondOptionSwitch = (SwitchCompat) boundViews[11];
            AppCompatTextView secondOptionText = (AppCompatTextView) boundViews[10];
            GarbebexRelativeLayout fourthOptionRow = (GarbebexRelativeLayout) boundViews[14];
            SwitchCompat fourthOptionSwitch = (SwitchCompat) boundViews[15];
            AppCompatTextView title = (AppCompatTextView) boundViews[3];
            ConstraintLayout toolbar = (ConstraintLayout) boundViews[1];
            ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) boundViews[4];
            // Rows and switches are passed in first, third, second, fourth order, so argument
            // position and array index differ. Both must be kept in step when editing.
            SettingsPrivacyBinding binding = new SettingsPrivacyBinding(null, view, backIcon, rootLayout, firstOptionRow, firstOptionSwitch, thirdOptionRow, thirdOptionSwitch,
                secondOptionRow, secondOptionSwitch, secondOptionText, fourthOptionRow, fourthOptionSwitch, toolbar, progressBar);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131362744, binding);
            binding.n();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_safety_dm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYSAFETYHOME: {
          if ("layout/fragment_privacy_safety_home_0".equals(tag)) {
            // Eighteen slots are read, with the scroll view at 4 and the content container at 5.
            // The three sections follow at 6–9, 10–13 and 14–17, each as container, row, icon,
            // then an arrow, or for the third section a switch.
            Object[] boundViews = ViewDataBinding.p(view, 18, null, ScrollableFormContentBinding.VIEW_INDEXES);
            AppCompatImageView backIcon = (AppCompatImageView) boundViews[2];
            GarbebexLinearLayout contentContainer = (GarbebexLinearLayout) boundViews[5];
            GarbebexRelativeLayout firstSectionRow = (GarbebexRelativeLayout) boundViews[7];
            GarbebexLinearLayout firstSection = (GarbebexLinearLayout) boundViews[6];
            AppCompatImageView firstSectionArrow = (AppCompatImageView) boundViews[9];
            AppCompatImageView firstSectionIcon = (AppCompatImageView) boundViews[8];
            GarbebexConstraintLayout rootLayout = (GarbebexConstraintLayout) boundViews[0];
            GarbebexRelativeLayout secondSectionRow = (GarbebexRelativeLayout) boundViews[11];
            AppCompatImageView secondSectionArrow = (AppCompatImageView) boundViews[13];
            GarbebexLinearLayout secondSection = (GarbebexLinearLayout) boundViews[10];
            AppCompatImageView secondSectionIcon = (AppCompatImageView) boundViews[12];
            GarbebexRelativeLayout thirdSectionRow = (GarbebexRelativeLayout) boundViews[15];
            GarbebexLinearLayout thirdSection = (GarbebexLinearLayout) boundViews[14];
            AppCompatImageView thirdSectionIcon = (AppCompatImageView) boundViews[16];
            SwitchCompat thirdSectionSwitch = (SwitchCompat) boundViews[17];
            NestedScrollView scrollView = (NestedScrollView) boundViews[4];
            AppCompatTextView title = (AppCompatTextView) boundViews[3];
            ConstraintLayout toolbar = (ConstraintLayout) boundViews[1];
            // Besides the root, the constructor receives the back icon, the three section
            // containers, the third switch, the scroll view and the toolbar.
            ScrollableFormContentBinding binding = new ScrollableFormContentBinding(null, view, backIcon, firstSection, rootLayout, secondSection, thirdSection,
                thirdSectionSwitch, scrollView, toolbar);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131362744, binding);
            binding.n();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_safety_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRIVACYBLOCK: {
          if ("layout/item_privacy_block_0".equals(tag)) {
            // Five slots are read: root at 0, then image, title, subtitle and action button at
            // 1–4, passed to the constructor in that same order.
            Object[] boundViews = ViewDataBinding.p(view, 5, null, GradientButtonDetailBinding.VIEW_INDEXES);
            WidgetImageView image = (WidgetImageView) boundViews[1];
            MaterialTextView titleText = (MaterialTextView) boundViews[2];
            MaterialTextView subtitleText = (MaterialTextView) boundViews[3];
            PrimaryGradientButton actionButton = (PrimaryGradientButton) boundViews[4];
            GradientButtonDetailBinding binding = new GradientButtonDetailBinding(null, view, image, titleText, subtitleText, actionButton);
            binding.dirtyFlags = -1L;
            ((GarbebexConstraintLayout) boundViews[0]).setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_privacy_block is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBLOCKCONFIRMATION: {
          if ("layout/layout_block_confirmation_0".equals(tag)) {
            // Four child views at 1–4 are cast from the array, while the binding is built from the
            // int 0, the root view and null.
            Object[] boundViews = ViewDataBinding.p(view, 5, null, TabBarBinding.VIEW_INDEXES);
            PrimaryGradientButton firstButton = (PrimaryGradientButton) boundViews[3];
            PrimaryGradientButton secondButton = (PrimaryGradientButton) boundViews[4];
            MaterialTextView messageText = (MaterialTextView) boundViews[2];
            MaterialTextView titleText = (MaterialTextView) boundViews[1];
            TabBarBinding binding = new TabBarBinding(0, view, null);
            binding.dirtyFlags = -1L;
            ((LinearLayout) boundViews[0]).setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_block_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSSCREEN: {
          // SettingsActivity's screen (binding written from the activity's and its click listener's reads).
          if ("layout/settings_screen_0".equals(tag)) {
            return new app.databinding3.SettingsScreenBinding(view);
          }
          throw new IllegalArgumentException("The tag for settings_screen is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from LAYOUT_IDS, because every registered code either returns a
    // binding or throws.
    return null;
  }

  @Override
  public final ViewDataBinding c(View[] views, int layoutId) {
    // An empty array returns null at once. For a registered layout only views[0]'s tag is checked,
    // and every call that does not throw returns null.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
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
    // A null tag gives 0, the same value returned when the registry has no entry, so 0 stands for
    // no known layout.
    if (tag == null) {
      return 0;
    }
    // The lookup goes through the shared LayoutBinderRegistry.layoutPaths map, not this class's
    // LAYOUT_IDS, and the stored Integer is unboxed only when present.
    Integer tmpVal = (Integer) LayoutBinderRegistry.layoutPaths.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

}
