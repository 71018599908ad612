/*
 * Turns layout resource ids of the diamond screens into ViewDataBinding objects built over views
 * that are already inflated, and returns the mappers from other packages to consult alongside it.
 * The static table layoutIdToCode is filled once when the class loads and is the only state. It
 * maps each of 18 layout ids to a code from 1 to 18 and is read by b and c. b looks the id up and
 * requires the root view's tag to equal the "layout/<name>_0" string for that layout. It then
 * either hands the view to a binding class or casts the elements returned by ViewDataBinding.p and
 * builds the binding itself. getLayoutId maps a tag string back to an id.
 */
package io.garbebex.diamonds;

import helpers.HashCombiner;

import app.databinding3.SwitchableBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.ActionBarBinding;
import app.databinding6.CardContentDetailBinding;
import app.databinding6.CardStatsBinding;
import app.databinding6.FeedTabsLimitedOfferBinding;
import app.databinding6.HomeBindingImpl;
import app.databinding6.DiamondCurrencyRupeeBindingImpl;
import app.databinding6.ImageTextRowBindingImpl;
import app.databinding6.ItemBinding;
import app.databinding6.LayoutBindingImpl;
import app.databinding6.PhoneInputBindingImpl;
import app.databinding6.ProfileFullBinding;
import app.databinding6.ProfileHeaderBindingImpl;
import app.databinding6.ShimmerRecyclerBinding;
import app.databinding6.SingleTextBindingImpl;
import app.databinding6.TitledShimmerListImplBinding;
import app.databinding6.UserInfoBinding;
import app.databinding6.WebProgressBindingImpl;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.background.GarbebexFrameLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.text.MonitoredAutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;

import layouttags.LayoutTagIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the codes the switch in b dispatches on.
   * SparseIntArray.get returns 0 for an absent key, so codes start at 1 and must stay positive and
   * distinct. A new layout needs an entry here, a case in b and its tag string. The capacity of 18
   * matches the entries put below.
   */
  public static final SparseIntArray layoutIdToCode = new SparseIntArray(18);

  static {
    // Runs once at class load, so the table is complete before b or c can read it.
    SparseIntArray sparseIntArray = layoutIdToCode;
    sparseIntArray.put(R.layout.activity_diamond, 1);
    sparseIntArray.put(R.layout.activity_diamond_purchase_history, 2);
    sparseIntArray.put(R.layout.dialog_diamonds_payment, 3);
    sparseIntArray.put(R.layout.dialog_diamonds_transaction_status, 4);
    sparseIntArray.put(R.layout.fragment_currency_rupee, 5);
    sparseIntArray.put(R.layout.fragment_diamond, 6);
    sparseIntArray.put(R.layout.fragment_diamond_store, 7);
    sparseIntArray.put(R.layout.fragment_payment_method_chooser, 8);
    sparseIntArray.put(R.layout.fragment_top_up, 9);
    sparseIntArray.put(R.layout.item_currency_rupee, 10);
    sparseIntArray.put(R.layout.item_limited_offer, 11);
    sparseIntArray.put(R.layout.item_purchase_with_gari, 12);
    sparseIntArray.put(R.layout.item_regular_offer, 13);
    sparseIntArray.put(R.layout.item_shimmer_currency_rupee, 14);
    sparseIntArray.put(R.layout.item_shimmer_regular_offer, 15);
    sparseIntArray.put(R.layout.item_top_up_user, 16);
    sparseIntArray.put(R.layout.item_top_up_warning, 17);
    sparseIntArray.put(R.layout.diamond_currency_rupee, 18);
  }

  /**
   * Builds a fresh list of eight mappers from other packages on every call, sized to hold them
   * without growing. The list follows the order of the adds, and nothing here caches it or removes
   * duplicates.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new io.garbebex.images.DataBinderMapperImpl());
    result.add(new io.garbebex.webviews.DataBinderMapperImpl());
    result.add(new io.garbebex.widgets.DataBinderMapperImpl());
    result.add(new io.common.resources.DataBinderMapperImpl());
    result.add(new io.common.ui.DataBinderMapperImpl());
    result.add(new io.home.widgets.DataBinderMapperImpl());
    result.add(new io.profile.api.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not in layoutIdToCode.
   * For a known id, a null tag throws RuntimeException. A tag other than the expected string
   * throws IllegalArgumentException, so a view whose tag names another layout is rejected before
   * any cast. The tag is read here, before any case clears tags with setTag(null).
   */
  @Override
  public final ViewDataBinding b(int layoutId, View view) {
    // Absent keys give 0, so an id from outside this table skips the whole block. For example, an
    // unregistered id yields 0, 0 > 0 is false, and the method returns null.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case pairs a code from the static table with its tag string. Codes 2, 5, 6, 9 and 18
      // hand the view straight to a binding class. The other codes cast elements of the array from
      // p themselves.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_diamond_0".equals(tag)) {
            // In every case that calls p, the count passed is one past the highest index read from
            // the result: here 2, for indices 0 and 1. Each cast throws ClassCastException if the
            // view at that index has another type, so these types must change together with the
            // layout.
            Object[] boundViews = ViewDataBinding.p(view, 2, null, LayoutBindingImpl.sViewsWithIds);
            ConstraintLayout boundView0 = (ConstraintLayout) boundViews[0];
            FragmentContainerView boundView1 = (FragmentContainerView) boundViews[1];
            LayoutBindingImpl binding = new LayoutBindingImpl(null, view, boundView0);
            // -1L sets every bit of the 64-bit flag field; each case that builds its binding here
            // makes the same assignment before calling n.
            binding.mDirtyFlags = -1L;
            // Clearing this tag comes only after the tag string check above has passed.
            binding.rootLayout.setTag(null);
            // keeps the binding on its root view
            view.setTag(2131362744, binding);
            // n is called last, after flags and tags are set, in every case that builds the
            // binding in this method.
            binding.n();
            return binding;
          }
          // The message is built from the received tag and this layout's name, so a mismatch
          // reports what was actually found; every case throws the same way.
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for activity_diamond is invalid. Received: "));
        }
        case  2: {
          if ("layout/activity_diamond_purchase_history_0".equals(tag)) {
            // Construction is left to the binding class, which receives only the root view.
            return new WebProgressBindingImpl(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for activity_diamond_purchase_history is invalid. Received: "));
        }
        case  3: {
          if ("layout/dialog_diamonds_payment_0".equals(tag)) {
            // Thirteen slots, indices 0 to 12; index 0 is not kept in a local and is cast only
            // where its tag is cleared below.
            Object[] boundViews = ViewDataBinding.p(view, 13, null, PhoneInputBindingImpl.sViewsWithIds);
            PrimaryGradientButton boundView12 = (PrimaryGradientButton) boundViews[12];
            LinearLayout boundView8 = (LinearLayout) boundViews[8];
            TextInputLayout boundView10 = (TextInputLayout) boundViews[10];
            View boundView1 = (View) boundViews[1];
            AppCompatTextView boundView7 = (AppCompatTextView) boundViews[7];
            AppCompatTextView boundView6 = (AppCompatTextView) boundViews[6];
            MonitoredAutoCompleteTextView boundView11 = (MonitoredAutoCompleteTextView) boundViews[11];
            AppCompatTextView boundView2 = (AppCompatTextView) boundViews[2];
            AppCompatTextView boundView9 = (AppCompatTextView) boundViews[9];
            AppCompatTextView boundView5 = (AppCompatTextView) boundViews[5];
            AppCompatTextView boundView4 = (AppCompatTextView) boundViews[4];
            MaterialDivider boundView3 = (MaterialDivider) boundViews[3];
            // Arguments follow the constructor's order rather than index order, so the pairing of
            // indices to arguments must be checked by hand when the layout changes.
            PhoneInputBindingImpl binding = new PhoneInputBindingImpl(null, view, boundView12, boundView10, boundView1, boundView7, boundView11, boundView5);
            binding.mDirtyFlags = -1L;
            ((GarbebexConstraintLayout) boundViews[0]).setTag(null);
            // v receives the original root view after the tag is cleared; every case that calls v
            // keeps this order.
            binding.v(view);
            binding.n();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for dialog_diamonds_payment is invalid. Received: "));
        }
        case  4: {
          if ("layout/dialog_diamonds_transaction_status_0".equals(tag)) {
            // Nineteen slots; the binding keeps seven of them, and index 0 only has its tag
            // cleared.
            Object[] boundViews = ViewDataBinding.p(view, 19, null, ProfileHeaderBindingImpl.sViewsWithIds);
            GarbebexConstraintLayout boundView10 = (GarbebexConstraintLayout) boundViews[10];
            GarbebexConstraintLayout boundView7 = (GarbebexConstraintLayout) boundViews[7];
            GarbebexConstraintLayout boundView16 = (GarbebexConstraintLayout) boundViews[16];
            GarbebexConstraintLayout boundView13 = (GarbebexConstraintLayout) boundViews[13];
            AppCompatImageView boundView3 = (AppCompatImageView) boundViews[3];
            AppCompatImageView boundView6 = (AppCompatImageView) boundViews[6];
            ContentLoadingProgressBar boundView5 = (ContentLoadingProgressBar) boundViews[5];
            MaterialDivider boundView4 = (MaterialDivider) boundViews[4];
            View boundView1 = (View) boundViews[1];
            AppCompatTextView boundView11 = (AppCompatTextView) boundViews[11];
            AppCompatTextView boundView12 = (AppCompatTextView) boundViews[12];
            AppCompatTextView boundView8 = (AppCompatTextView) boundViews[8];
            AppCompatTextView boundView9 = (AppCompatTextView) boundViews[9];
            AppCompatTextView boundView17 = (AppCompatTextView) boundViews[17];
            AppCompatTextView boundView18 = (AppCompatTextView) boundViews[18];
            AppCompatTextView boundView14 = (AppCompatTextView) boundViews[14];
            AppCompatTextView boundView15 = (AppCompatTextView) boundViews[15];
            MaterialTextView boundView2 = (MaterialTextView) boundViews[2];
            ProfileHeaderBindingImpl binding = new ProfileHeaderBindingImpl(null, view, boundView3, boundView6, boundView1, boundView12, boundView9, boundView18, boundView2);
            binding.mDirtyFlags = -1L;
            ((GarbebexConstraintLayout) boundViews[0]).setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for dialog_diamonds_transaction_status is invalid. Received: "));
        }
        case  5: {
          if ("layout/fragment_currency_rupee_0".equals(tag)) {
            return new HomeBindingImpl(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_currency_rupee is invalid. Received: "));
        }
        case  6: {
          if ("layout/fragment_diamond_0".equals(tag)) {
            return new FeedTabsLimitedOfferBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_diamond is invalid. Received: "));
        }
        case  7: {
          if ("layout/fragment_diamond_store_0".equals(tag)) {
            // Seven slots, indices 0 to 6.
            Object[] boundViews = ViewDataBinding.p(view, 7, null, TitledShimmerListImplBinding.sViewsWithIds);
            CoordinatorLayout boundView2 = (CoordinatorLayout) boundViews[2];
            TextView boundView3 = (TextView) boundViews[3];
            ProgressBar boundView6 = (ProgressBar) boundViews[6];
            GarbebexConstraintLayout boundView4 = (GarbebexConstraintLayout) boundViews[4];
            RecyclerView boundView5 = (RecyclerView) boundViews[5];
            ShimmerFrameLayout boundView1 = (ShimmerFrameLayout) boundViews[1];
            TitledShimmerListImplBinding binding = new TitledShimmerListImplBinding(null, view, boundView3, boundView5, boundView1);
            // This binding class names its flag field dirtyFlags rather than mDirtyFlags; both get
            // -1L.
            binding.dirtyFlags = -1L;
            ((GarbebexConstraintLayout) boundViews[0]).setTag(null);
            // Besides the root at index 0, the binding's shimmerList field also has its tag
            // cleared; no other case clears two tags.
            binding.shimmerList.setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_diamond_store is invalid. Received: "));
        }
        case  8: {
          if ("layout/fragment_payment_method_chooser_0".equals(tag)) {
            // Eighteen slots. As in cases 1 and 10, index 0 is kept as boundView0 and passed to
            // the binding.
            Object[] boundViews = ViewDataBinding.p(view, 18, null, CardContentDetailBinding.sViewsWithIds);
            GarbebexConstraintLayout boundView14 = (GarbebexConstraintLayout) boundViews[14];
            AppCompatImageView boundView17 = (AppCompatImageView) boundViews[17];
            LinearLayout boundView16 = (LinearLayout) boundViews[16];
            TextView boundView15 = (TextView) boundViews[15];
            AppCompatImageView boundView2 = (AppCompatImageView) boundViews[2];
            GarbebexConstraintLayout boundView0 = (GarbebexConstraintLayout) boundViews[0];
            MaterialTextView boundView7 = (MaterialTextView) boundViews[7];
            MaterialTextView boundView6 = (MaterialTextView) boundViews[6];
            ContentLoadingProgressBar boundView4 = (ContentLoadingProgressBar) boundViews[4];
            GarbebexConstraintLayout boundView10 = (GarbebexConstraintLayout) boundViews[10];
            AppCompatImageView boundView13 = (AppCompatImageView) boundViews[13];
            LinearLayout boundView12 = (LinearLayout) boundViews[12];
            TextView boundView11 = (TextView) boundViews[11];
            MaterialTextView boundView9 = (MaterialTextView) boundViews[9];
            MaterialTextView boundView5 = (MaterialTextView) boundViews[5];
            MaterialDivider boundView8 = (MaterialDivider) boundViews[8];
            MaterialDivider boundView3 = (MaterialDivider) boundViews[3];
            View boundView1 = (View) boundViews[1];
            CardContentDetailBinding binding = new CardContentDetailBinding(null, view, boundView14, boundView2, boundView0, boundView7, boundView6, boundView10, boundView1);
            binding.dirtyFlags = -1L;
            // Like cases 1 and 10, this case stores the binding on view under the fixed key and
            // does not call v.
            binding.cardLayout.setTag(null);
            // keeps the binding on its root view
            view.setTag(2131362744, binding);
            binding.n();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_payment_method_chooser is invalid. Received: "));
        }
        case  9: {
          if ("layout/fragment_top_up_0".equals(tag)) {
            // For example, R.layout.fragment_top_up gives code 9, the tag
            // "layout/fragment_top_up_0" matches, and this line returns the binding; any other tag
            // string throws below.
            return new ShimmerRecyclerBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_top_up is invalid. Received: "));
        }
        case  10: {
          if ("layout/item_currency_rupee_0".equals(tag)) {
            // Eight slots, indices 0 to 7; the binding takes every cast view except the Barrier at
            // index 4.
            Object[] boundViews = ViewDataBinding.p(view, 8, null, CardStatsBinding.sViewsWithIds);
            Barrier boundView4 = (Barrier) boundViews[4];
            GarbebexConstraintLayout boundView0 = (GarbebexConstraintLayout) boundViews[0];
            ConstraintLayout boundView6 = (ConstraintLayout) boundViews[6];
            ConstraintLayout boundView5 = (ConstraintLayout) boundViews[5];
            AppCompatTextView boundView7 = (AppCompatTextView) boundViews[7];
            ConstraintLayout boundView1 = (ConstraintLayout) boundViews[1];
            MaterialTextView boundView2 = (MaterialTextView) boundViews[2];
            MaterialTextView boundView3 = (MaterialTextView) boundViews[3];
            CardStatsBinding binding = new CardStatsBinding(null, view, boundView0, boundView6, boundView5, boundView7, boundView1, boundView2, boundView3);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            // keeps the binding on its root view
            view.setTag(2131362744, binding);
            binding.n();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_currency_rupee is invalid. Received: "));
        }
        case  11: {
          if ("layout/item_limited_offer_0".equals(tag)) {
            // Twenty-three slots, the largest count in this method; the constructor call below
            // spans two lines and takes eleven of the cast views.
            Object[] boundViews = ViewDataBinding.p(view, 23, null, ProfileFullBinding.sViewsWithIds);
            ImageView boundView10 = (ImageView) boundViews[10];
            View boundView3 = (View) boundViews[3];
            TextView boundView16 = (TextView) boundViews[16];
            TextView boundView15 = (TextView) boundViews[15];
            TextView boundView17 = (TextView) boundViews[17];
            TextView boundView20 = (TextView) boundViews[20];
            TextView boundView19 = (TextView) boundViews[19];
            TextView boundView18 = (TextView) boundViews[18];
            TextView boundView22 = (TextView) boundViews[22];
            TextView boundView21 = (TextView) boundViews[21];
            LinearLayout boundView14 = (LinearLayout) boundViews[14];
            Group boundView12 = (Group) boundViews[12];
            Guideline boundView2 = (Guideline) boundViews[2];
            ImageView boundView5 = (ImageView) boundViews[5];
            ConstraintLayout boundView1 = (ConstraintLayout) boundViews[1];
            TextView boundView8 = (TextView) boundViews[8];
            AppCompatTextView boundView9 = (AppCompatTextView) boundViews[9];
            TextView boundView7 = (TextView) boundViews[7];
            TextView boundView11 = (TextView) boundViews[11];
            LinearLayout boundView6 = (LinearLayout) boundViews[6];
            TextView boundView13 = (TextView) boundViews[13];
            View boundView4 = (View) boundViews[4];
            ProfileFullBinding binding = new ProfileFullBinding(null, view, boundView3, boundView15, boundView18, boundView21, boundView12, boundView5, boundView8, boundView9, boundView7,
                boundView13, boundView4);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) boundViews[0]).setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_limited_offer is invalid. Received: "));
        }
        case  12: {
          if ("layout/item_purchase_with_gari_0".equals(tag)) {
            Object[] boundViews = ViewDataBinding.p(view, 2, null, ItemBinding.sViewsWithIds);
            AppCompatImageView boundView1 = (AppCompatImageView) boundViews[1];
            // This binding is built from an int, the view and null rather than from the cast
            // views; the array from p is still read for the root at index 0.
            ItemBinding binding = new ItemBinding(0, view, null);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) boundViews[0]).setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_purchase_with_gari is invalid. Received: "));
        }
        case  13: {
          if ("layout/item_regular_offer_0".equals(tag)) {
            Object[] boundViews = ViewDataBinding.p(view, 10, null, UserInfoBinding.sViewsWithIds);
            LinearLayout boundView7 = (LinearLayout) boundViews[7];
            Group boundView3 = (Group) boundViews[3];
            AppCompatImageView boundView1 = (AppCompatImageView) boundViews[1];
            AppCompatImageView boundView5 = (AppCompatImageView) boundViews[5];
            AppCompatTextView boundView9 = (AppCompatTextView) boundViews[9];
            AppCompatTextView boundView4 = (AppCompatTextView) boundViews[4];
            AppCompatTextView boundView6 = (AppCompatTextView) boundViews[6];
            AppCompatTextView boundView2 = (AppCompatTextView) boundViews[2];
            AppCompatTextView boundView8 = (AppCompatTextView) boundViews[8];
            UserInfoBinding binding = new UserInfoBinding(null, view, boundView3, boundView5, boundView9, boundView4, boundView6, boundView8);
            binding.dirtyFlags = -1L;
            ((MaterialCardView) boundViews[0]).setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_regular_offer is invalid. Received: "));
        }
        case  14: {
          if ("layout/item_shimmer_currency_rupee_0".equals(tag)) {
            // The last argument to p is null here, where the other cases pass the binding's
            // sViewsWithIds, and the single slot holds only the root CardView.
            Object[] boundViews = ViewDataBinding.p(view, 1, null, null);
            // SwitchableBinding receives the view and two int arguments, with no cast views.
            SwitchableBinding binding = new SwitchableBinding(null, view, 0, 1);
            binding.dirtyFlags = -1L;
            ((CardView) boundViews[0]).setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_shimmer_currency_rupee is invalid. Received: "));
        }
        case  15: {
          if ("layout/item_shimmer_regular_offer_0".equals(tag)) {
            Object[] boundViews = ViewDataBinding.p(view, 6, null, ActionBarBinding.sViewsWithIds);
            ImageView boundView1 = (ImageView) boundViews[1];
            ImageView boundView2 = (ImageView) boundViews[2];
            AppCompatTextView boundView4 = (AppCompatTextView) boundViews[4];
            ImageView boundView3 = (ImageView) boundViews[3];
            LinearLayout boundView5 = (LinearLayout) boundViews[5];
            // Like item_purchase_with_gari, this binding takes 0, the view and null instead of the
            // views cast above.
            ActionBarBinding binding = new ActionBarBinding(0, view, null);
            binding.dirtyFlags = -1L;
            ((CardView) boundViews[0]).setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_shimmer_regular_offer is invalid. Received: "));
        }
        case  16: {
          if ("layout/item_top_up_user_0".equals(tag)) {
            // Five slots; only indices 1 to 3 reach the binding.
            Object[] boundViews = ViewDataBinding.p(view, 5, null, ImageTextRowBindingImpl.sViewsWithIds);
            AppCompatImageView boundView1 = (AppCompatImageView) boundViews[1];
            TextView boundView2 = (TextView) boundViews[2];
            TextView boundView3 = (TextView) boundViews[3];
            AppCompatImageView boundView4 = (AppCompatImageView) boundViews[4];
            ImageTextRowBindingImpl binding = new ImageTextRowBindingImpl(null, view, boundView1, boundView2, boundView3);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_top_up_user is invalid. Received: "));
        }
        case  17: {
          if ("layout/item_top_up_warning_0".equals(tag)) {
            // Two slots: the root GarbebexFrameLayout at index 0, and the TextView at index 1 that
            // is passed to the binding.
            Object[] boundViews = ViewDataBinding.p(view, 2, null, SingleTextBindingImpl.sViewsWithIds);
            TextView boundView1 = (TextView) boundViews[1];
            SingleTextBindingImpl binding = new SingleTextBindingImpl(null, view, boundView1);
            binding.mDirtyFlags = -1L;
            ((GarbebexFrameLayout) boundViews[0]).setTag(null);
            binding.v(view);
            binding.n();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_top_up_warning is invalid. Received: "));
        }
        case  18: {
          if ("layout/diamond_currency_rupee_0".equals(tag)) {
            // Code 18 is the last entry in the table and, like codes 2, 5, 6 and 9, passes only
            // the view.
            return new DiamondCurrencyRupeeBindingImpl(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for diamond_currency_rupee is invalid. Received: "));
        }
      }
    }
    // Reached only when layoutId has no code in layoutIdToCode; for a known id, each case above
    // either returns a binding or throws.
    return null;
  }

  /**
   * Array form of b. It returns null for an empty array, and for a registered layout it throws
   * RuntimeException when the first view has no tag. Every other path returns null, registered id
   * or not, because no binding is built from an array here.
   */
  @Override
  public final ViewDataBinding c(View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    // Only views[0] is examined; the other elements are never read.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string to a layout id through LayoutTagIds.idsByTag. It returns 0 both for a null
   * tag and for a tag with no entry, so a caller cannot tell those two cases apart. The looked-up
   * value is cast to Integer, so a non-Integer entry would throw ClassCastException.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Checked first, so null never reaches the map lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutTagIds.idsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }
}
