/*
 * Maps layout resource ids from this module to their generated data-binding objects, and lists the
 * mappers of other modules that the data binding runtime also consults. The static block fills
 * INTERNAL_LAYOUT_ID_LOOKUP, which turns a resource id into a small local number from 1 to 13. b
 * looks up that number, checks that the root view's tag names the same layout, then builds the
 * matching binding. c and getLayoutId answer the multi-view and tag-to-id queries, and
 * collectDependencies hands back the other mappers.
 */
package io.garbebex.app;

import app.databinding2.ModeBinding;

import util.HashCombiner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.background.GarbebexLinearLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.image.WidgetImageView;
import io.common.ui.views.rating.StarRatingView;
import io.home.widgets.toolbar.HomeToolbarView;

import java.util.ArrayList;
import java.util.List;

import app.databinding5.SingleIdLayoutBinding;
import app.databinding5.ImageLayoutBinding;
import app.databinding5.NotificationListItemBinding;
import app.databinding5.HomeToolbarContentBinding;
import app.databinding5.HomeFragmentBinding;
import app.databinding5.ConfirmDialogBinding;
import app.databinding5.ProfileRootBindingImpl;
import app.databinding5.ProfileLayoutBindingImpl;
import app.databinding5.ProfileItemBindingImpl;
import app.databinding5.ProfileMainBinding;
import app.databinding5.ProfileMainBindingImpl;
import app.databinding5.ProfileCloseBinding;
import app.databinding5.ProfileCloseBindingImpl;
import app.databinding5.GradientButtonsBinding;
import view.EmptyResultState;
import layoutlookup.LayoutIdMap;

/**
 * Holds no instance state; every method reads only the static lookup table, the tag map in
 * LayoutIdMap, or its arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so
   * 0 can only mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYFOLLOWERS = 1;

  private static final int LAYOUT_ACTIVITYROOMSSTUB = 2;

  private static final int LAYOUT_ACTIVITYUSERNOTIFICATIONS = 3;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 4;

  private static final int LAYOUT_DIALOGALERTNOTIFICATIONPERMISSION = 5;

  private static final int LAYOUT_FRAGMENTFOLLOWERS = 6;

  private static final int LAYOUT_FRAGMENTFOLLOWERSASTRO = 7;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONPROMPT = 8;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 9;

  private static final int LAYOUT_ITEMFOLLOWERASTRO = 10;

  private static final int LAYOUT_NOTIFICATIONLISTITEM = 11;

  private static final int LAYOUT_VIEWUSERPROFILECONTENT = 12;

  private static final int LAYOUT_VIEWUSERPROFILEERROR = 13;

  /**
   * Capacity 13 matches the thirteen put calls below, so filling the table in the static block
   * needs no resize.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each resource id is paired with one local constant, and the switch in b relies on every case
    // constant appearing here; a layout left out of this block makes b return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_followers, LAYOUT_ACTIVITYFOLLOWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rooms_stub, LAYOUT_ACTIVITYROOMSSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_notifications, LAYOUT_ACTIVITYUSERNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_notification_permission, LAYOUT_DIALOGALERTNOTIFICATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_followers, LAYOUT_FRAGMENTFOLLOWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_followers_astro, LAYOUT_FRAGMENTFOLLOWERSASTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_prompt, LAYOUT_FRAGMENTNOTIFICATIONPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follower_astro, LAYOUT_ITEMFOLLOWERASTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item, LAYOUT_NOTIFICATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_profile_content, LAYOUT_VIEWUSERPROFILECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_profile_error, LAYOUT_VIEWUSERPROFILEERROR);
  }

  /**
   * Returns null for a layout id not in the table, throws RuntimeException when the view has no
   * tag, and throws IllegalArgumentException when the tag names another layout. For example,
   * R.layout.activity_followers gives 1, so the view's tag must equal
   * "layout/activity_followers_0" exactly; any other value produces the exception.
   */
  @Override
  public final ViewDataBinding b(int layoutId, View view) {
    // A resource id that was never put into the table yields 0, which skips the whole block and
    // reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before any binding code runs, and is then compared as an exact
      // string in each case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFOLLOWERS: {
          if ("layout/activity_followers_0".equals(tag)) {
            // The 2 matches the two slots read here, index 0 for the root and index 1 for the
            // fragment container.
            Object[] bindings = ViewDataBinding.p(view, 2, null, SingleIdLayoutBinding.idToIndex);
            FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];
            // The fragment container read above is not passed to this constructor; only the root
            // view is given.
            SingleIdLayoutBinding binding = new SingleIdLayoutBinding(0, view, null);
            // -1 marks every binding as dirty
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            // The root tag is set, like the other fields, before invalidateAll, which each built
            // case calls as its last step.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // The message is built from the received tag and fixed text through HashCombiner.concat,
          // so a wrong tag shows up in the exception message.
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for activity_followers is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYROOMSSTUB: {
          if ("layout/activity_rooms_stub_0".equals(tag)) {
            // Four slots are requested; index 0 is the root ConstraintLayout whose tag is cleared
            // below, and only the first image is handed to the constructor.
            Object[] bindings = ViewDataBinding.p(view, 4, null, ImageLayoutBinding.idToIndex);
            AppCompatImageView firstImage = (AppCompatImageView) bindings[1];
            AppCompatImageView secondImage = (AppCompatImageView) bindings[2];
            TextView textView = (TextView) bindings[3];
            ImageLayoutBinding binding = new ImageLayoutBinding(null, view, firstImage);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for activity_rooms_stub is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYUSERNOTIFICATIONS: {
          if ("layout/activity_user_notifications_0".equals(tag)) {
            // For this layout the constructor gets only the view, so any view lookup and tag
            // handling happen inside NotificationListItemBinding and not here.
            return new NotificationListItemBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for activity_user_notifications is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYUSERPROFILE: {
          if ("layout/activity_user_profile_0".equals(tag)) {
            // One slot is requested with no include or id tables, and its element 0 is taken as
            // the fragment container passed to the binding.
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewDataBinding.p(view, 1, null, null)[0];
            // Unlike the first case, this binding is stored on the view with a fixed key instead
            // of through setRootTag; the other cases that read slots here use the same key.
            ModeBinding binding = new ModeBinding(null, view, fragmentContainer, 3);
            binding.dirtyFlags = -1L;
            ((FragmentContainerView) binding.containerView).setTag(null);
            // stores the binding on its root view
            view.setTag(2131362744, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for activity_user_profile is invalid. Received: "));
        }
        case  LAYOUT_DIALOGALERTNOTIFICATIONPERMISSION: {
          if ("layout/dialog_alert_notification_permission_0".equals(tag)) {
            // Built from the view alone, like the other one-line cases in this switch.
            return new GradientButtonsBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for dialog_alert_notification_permission is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTFOLLOWERS: {
          if ("layout/fragment_followers_0".equals(tag)) {
            return new HomeFragmentBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_followers is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTFOLLOWERSASTRO: {
          if ("layout/fragment_followers_astro_0".equals(tag)) {
            // Ten slots are requested along with the include and id tables of
            // HomeToolbarContentBinding; slot 2 holds an included binding, not a plain view, which
            // is why it is cast to EmptyResultState.
            Object[] bindings = ViewDataBinding.p(view, 10, HomeToolbarContentBinding.includeBindings, HomeToolbarContentBinding.idToIndex);
            GarbebexLinearLayout linearLayout = (GarbebexLinearLayout) bindings[6];
            GarbebexConstraintLayout constraintLayout = (GarbebexConstraintLayout) bindings[1];
            AppCompatTextView textView = (AppCompatTextView) bindings[8];
            AppCompatImageView imageView = (AppCompatImageView) bindings[7];
            HomeToolbarView toolbar = (HomeToolbarView) bindings[3];
            RecyclerView recyclerView = (RecyclerView) bindings[5];
            EmptyResultState includedBinding = (EmptyResultState) bindings[2];
            CircularProgressIndicator progressIndicator = (CircularProgressIndicator) bindings[9];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            MaterialTextView titleView = (MaterialTextView) bindings[4];
            // The argument order must follow the constructor, which differs from the slot order;
            // the slots are read 6, 1, 8, 7, 3, 5, 2, 9, 0, 4.
            HomeToolbarContentBinding binding = new HomeToolbarContentBinding(null, view, linearLayout, constraintLayout,
                textView, imageView, toolbar, recyclerView, includedBinding, progressIndicator, rootLayout, titleView);
            binding.dirtyFlags = -1L;
            binding.root.setTag(null);
            // links the included binding to this one
            ViewDataBinding included = binding.contentInclude;
            // The included binding may be null, so the link is set only when it exists.
            if (included != null) {
              included.j = binding;
            }
            binding.container.setTag(null);
            // Stored before invalidateAll so the view already points to its binding when the first
            // refresh runs.
            view.setTag(2131362744, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_followers_astro is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONPROMPT: {
          if ("layout/fragment_notification_prompt_0".equals(tag)) {
            return new ConfirmDialogBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_notification_prompt is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTUSERPROFILE: {
          if ("layout/fragment_user_profile_0".equals(tag)) {
            // Six slots are requested with the include table only; slots 3, 4 and 5 hold included
            // bindings, while 0, 1 and 2 hold the root frame, the progress bar and the content
            // frame.
            Object[] bindings = ViewDataBinding.p(view, 6, ProfileRootBindingImpl.sIncludes, null);
            FrameLayout contentFrame = (FrameLayout) bindings[2];
            ProfileCloseBinding errorBinding = (ProfileCloseBinding) bindings[3];
            EmptyResultState sharedBinding = (EmptyResultState) bindings[4];
            ProfileMainBinding contentBinding = (ProfileMainBinding) bindings[5];
            FrameLayout rootFrame = (FrameLayout) bindings[0];
            LinearProgressIndicator progressIndicator = (LinearProgressIndicator) bindings[1];
            // This binding class uses mDirtyFlags rather than dirtyFlags; the field is set to -1
            // right after construction, as in the other built cases.
            ProfileRootBindingImpl binding = new ProfileRootBindingImpl(null, view, contentFrame, errorBinding,
                sharedBinding, contentBinding, rootFrame, progressIndicator);
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
            // Each of the three included bindings is linked back to this binding only when its
            // field is not null, so a layout variant lacking one of them does not fail here.
            ViewDataBinding content = binding.header;
            if (content != null) {
              content.j = binding;
            }
            ViewDataBinding shared = binding.list;
            if (shared != null) {
              shared.j = binding;
            }
            ViewDataBinding error = binding.avatar;
            if (error != null) {
              error.j = binding;
            }
            // The two tags are cleared after the included bindings are linked and before the
            // binding is stored on the view.
            binding.footer.setTag(null);
            binding.progressBar.setTag(null);
            view.setTag(2131362744, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_user_profile is invalid. Received: "));
        }
        case  LAYOUT_ITEMFOLLOWERASTRO: {
          if ("layout/item_follower_astro_0".equals(tag)) {
            // Thirteen slots are requested with the id table of ProfileLayoutBindingImpl; the
            // ImageView at slot 8 and the LinearLayout at slot 3 are read but not passed to the
            // constructor.
            Object[] bindings = ViewDataBinding.p(view, 13, null, ProfileLayoutBindingImpl.sViewsWithIds);
            ImageView imageView = (ImageView) bindings[8];
            PrimaryGradientButton button = (PrimaryGradientButton) bindings[12];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            WidgetImageView widgetImage = (WidgetImageView) bindings[1];
            MaterialTextView nameText = (MaterialTextView) bindings[7];
            TextView detailText = (TextView) bindings[6];
            StarRatingView ratingView = (StarRatingView) bindings[5];
            LinearLayout ratingRow = (LinearLayout) bindings[3];
            RelativeLayout imageContainer = (RelativeLayout) bindings[2];
            TextView ratingText = (TextView) bindings[4];
            MaterialTextView firstInfoText = (MaterialTextView) bindings[11];
            MaterialTextView secondInfoText = (MaterialTextView) bindings[10];
            LinearLayout infoRow = (LinearLayout) bindings[9];
            // Eleven of the thirteen slot values reach the constructor, in an order that follows
            // its parameter list rather than the slot numbers.
            ProfileLayoutBindingImpl binding = new ProfileLayoutBindingImpl(null, view, button, rootLayout, widgetImage,
                nameText, detailText, ratingView, imageContainer, ratingText, firstInfoText, secondInfoText, infoRow);
            binding.mDirtyFlags = -1L;
            binding.constraintLayout.setTag(null);
            view.setTag(2131362744, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_follower_astro is invalid. Received: "));
        }
        case  LAYOUT_NOTIFICATIONLISTITEM: {
          if ("layout/notification_list_item_0".equals(tag)) {
            // Seven slots are requested; slot 0 is the root RelativeLayout, and the LinearLayout
            // at slot 3 is read but not passed on.
            Object[] bindings = ViewDataBinding.p(view, 7, null, ProfileItemBindingImpl.sViewsWithIds);
            CircleImageView avatarView = (CircleImageView) bindings[1];
            ImageView firstImage = (ImageView) bindings[4];
            RelativeLayout rootLayout = (RelativeLayout) bindings[0];
            LinearLayout linearLayout = (LinearLayout) bindings[3];
            ImageView secondImage = (ImageView) bindings[6];
            MaterialTextView titleView = (MaterialTextView) bindings[2];
            TextView textView = (TextView) bindings[5];
            ProfileItemBindingImpl binding = new ProfileItemBindingImpl(null, view, avatarView, firstImage, rootLayout,
                secondImage, titleView, textView);
            binding.mDirtyFlags = -1L;
            // Tag clearing, storing the binding on the view and invalidateAll follow the same
            // order as in the other built cases.
            binding.container.setTag(null);
            view.setTag(2131362744, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for notification_list_item is invalid. Received: "));
        }
        case  LAYOUT_VIEWUSERPROFILECONTENT: {
          if ("layout/view_user_profile_content_0".equals(tag)) {
            // The view-only constructor handles setup for this layout, as it does for the profile
            // error layout below.
            return new ProfileMainBindingImpl(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_user_profile_content is invalid. Received: "));
        }
        case  LAYOUT_VIEWUSERPROFILEERROR: {
          if ("layout/view_user_profile_error_0".equals(tag)) {
            return new ProfileCloseBindingImpl(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_user_profile_error is invalid. Received: "));
        }
      }
    }
    // Reached for any layout id outside the table, so callers can try another mapper when this one
    // returns null.
    return null;
  }

  /**
   * An empty array returns null at once. For a known layout id it only checks that the first view
   * has a tag, throwing RuntimeException if not; every other path returns null.
   */
  @Override
  public final ViewDataBinding c(View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    // Looked up only after the length check, so views[0] below is known to exist.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a layout tag string into a layout id through LayoutIdMap.sKeys, returning 0 for a null
   * tag or a tag not found in that map.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map value is cast to Integer and unboxed only when not null, so a missing key gives 0
    // instead of a NullPointerException.
    Integer tmpVal = (Integer) LayoutIdMap.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a new list on every call holding 23 mappers, one per line below, so the capacity of 23
   * is exactly filled and callers may change the list without affecting later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
    // The order of additions sets the order of the returned list, starting with the data binding
    // library's own base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new dev.chrisbanes.insetter.dbx.DataBinderMapperImpl());
    result.add(new io.garbebex.DataBinderMapperImpl());
    result.add(new io.garbebex.astro.DataBinderMapperImpl());
    result.add(new io.garbebex.devtools.DataBinderMapperImpl());
    result.add(new io.garbebex.diamonds.DataBinderMapperImpl());
    result.add(new io.garbebex.games.DataBinderMapperImpl());
    result.add(new io.garbebex.home.DataBinderMapperImpl());
    result.add(new io.garbebex.images.DataBinderMapperImpl());
    result.add(new io.garbebex.valtara.DataBinderMapperImpl());
    result.add(new io.garbebex.onboarding.DataBinderMapperImpl());
    result.add(new io.garbebex.profile.DataBinderMapperImpl());
    result.add(new io.garbebex.report.DataBinderMapperImpl());
    result.add(new io.garbebex.settings.DataBinderMapperImpl());
    result.add(new io.garbebex.webviews.DataBinderMapperImpl());
    result.add(new io.garbebex.widgets.DataBinderMapperImpl());
    result.add(new io.common.resources.DataBinderMapperImpl());
    result.add(new io.common.ui.DataBinderMapperImpl());
    result.add(new io.history.internal.DataBinderMapperImpl());
    result.add(new io.home.widgets.DataBinderMapperImpl());
    result.add(new io.menu.internal.DataBinderMapperImpl());
    result.add(new io.profile.api.DataBinderMapperImpl());
    result.add(new io.search.internal.DataBinderMapperImpl());
    return result;
  }
}
