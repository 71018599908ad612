package io.garbebex.valtara;

import util.HashCombiner;
import app.databinding3.SwipeRefreshBinding;
import app.databinding3.LeaderboardBinding;
import app.databinding3.FeedBinding2;
import app.databinding3.QuizProgressBinding;
import app.databinding3.ValtaRaBinding;
import app.databinding3.ProgressViewBinding;
import app.databinding3.FeedBinding3;
import app.databinding3.TabPagerBinding3;
import app.databinding3.FeedCategoriesBinding2;
import app.databinding3.RoundedRoomItemBinding;
import app.databinding3.SettingsRowBinding;
import app.databinding3.LottiePagerBinding2;
import app.databinding3.LiveRoomControlsBinding;
import app.databinding3.LottieOverlayBinding2;
import app.databinding3.QuizProgressBinding2;
import app.databinding3.GradientButtonBinding2;
import app.databinding3.ListScreenBinding;
import app.databinding3.RoomOwnerItemBindingImpl;
import app.databinding3.QuizSummaryBinding2;
import app.databinding3.ShimmerListBinding;
import app.databinding3.PrimaryButtonBinding3;
import app.databinding3.QuizResultsFullBinding;
import app.databinding3.ActionButtonsBinding;
import app.databinding3.RecyclerListBinding3;
import app.databinding3.LiveRoomPreviewBinding;
import app.databinding3.QuizBinding2;
import app.databinding3.LiveRoomPreviewBinding2;
import app.databinding3.LiveRoomPagerBinding;
import app.databinding3.AmbientPlayerBindingImpl;
import app.databinding3.FrameBinding;
import app.databinding3.RecyclerBinding2;
import app.databinding3.ActionRowBinding;
import app.databinding3.MusicPlayerBinding2;
import app.databinding3.GiftsDialogBinding;
import app.databinding3.LiveRoomMainBinding;
import app.databinding3.RoomInfoBinding;
import app.databinding3.MusicAddOptionsBinding;
import app.databinding3.ControlsMenuBinding;
import app.databinding3.LiveCallBinding2;
import app.databinding3.ToolbarBinding;
import app.databinding3.TopRoomsBinding2;
import app.databinding3.ItemSectionBinding;
import app.databinding3.LiveRoomCardBinding2;
import app.databinding3.ReportReasonBinding;
import app.databinding3.PublicGameJoinBinding;
import app.databinding3.RecyclerListBinding8;
import app.databinding3.ConstraintLayoutBinding;
import app.databinding3.QuizCategoryBinding;
import app.databinding3.QuizShimmerListBinding;
import app.databinding3.FragmentHostBinding2;
import app.databinding3.ButtonTextBinding2;
import app.databinding3.EmptyStateView;
import callbinding.CategoryBannerBinding;
import callbinding.CategoryHeaderBinding;
import sharedbinding.SimpleRootBinding;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.core.scroll.ScrollDownView;
import io.garbebex.valtara.ui.game.join.publicjoin.PublicGamePlayerView;
import io.garbebex.valtara.ui.gifts.quickgifts.QuickGiftView;
import io.garbebex.valtara.ui.nudge.offer.NudgeDiamondsOfferView;
import io.garbebex.valtara.ui.view.GarbebexProgressView;
import io.garbebex.valtara.ui.view.FadingEdgeRecyclerView;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.garbebex.valtara.ui.view.QuizCircularProgressBar;
import io.garbebex.valtara.ui.view.QuizQuestionSummaryView;
import io.garbebex.valtara.ui.view.RoundedFrameLayout;
import io.garbebex.valtara.ui.view.RoundedImageView;
import io.garbebex.valtara.ui.view.calls.chat.input.ChatInputViewCompose;
import io.garbebex.valtara.ui.view.calls.gift.GiftLayout;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.background.GarbebexLinearLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.lottie.GarbebexLottieView;

/**
 * Maps layout ids 151 to 200 to their binding classes for the data binding library. Each branch
 * checks the root tag before it touches the view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for layout ids 151 to 200 once the root view's tag matches the layout.
  // A dirty-flag value of -1 marks every binding expression as changed before the first rebind.
  public static ViewDataBinding createFragmentBinding(int layoutId, View view, Object tag) {
    // No branch reads the view until its tag check has passed, so a view inflated from another
    // layout never reaches a binding constructor. Ids without a case fall through to default and
    // return null.
    switch (layoutId) {
      case 151:
        // The literal is the receiver of equals, so a null tag fails the match and throws
        // IllegalArgumentException here, not NullPointerException. The match is exact, and the
        // trailing "_0" is part of the expected string.
        if (!"layout/fragment_home_games_0".equals(tag)) {
          // The received tag goes into the exception message so a mismatch shows which tag was
          // actually found.
          String message = HashCombiner.concat(tag, "The tag for fragment_home_games is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Constructor-only cases set no flags and clear no tags in this method. Everything after
        // the tag check is left to the one-argument constructor.
        return new SwipeRefreshBinding(view);
      case 152:
        if (!"layout/fragment_home_live_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_home_live is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FeedBinding2(view);
      case 153:
        if (!"layout/fragment_home_live_category_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_home_live_category is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ValtaRaBinding(view);
      case 154:
        if (!"layout/fragment_home_paid_chat_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_home_paid_chat is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FeedBinding3(view);
      case 155:
        if (!"layout/fragment_home_private_call_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_home_private_call is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FeedCategoriesBinding2(view);
      case 156:
        {
          if (!"layout/fragment_live_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_live is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          // The expanded cases all follow one order: tag check, slot array, casts, constructor,
          // dirty flags, tag clears, then the two trailing calls.
          Object viewIds = LottiePagerBinding2.VIEWS_WITH_IDS;
          // The count must be one more than the highest slot read below. Here 4 covers views[0] to
          // views[3]. Reading a higher slot without raising the count goes past the array and
          // throws ArrayIndexOutOfBoundsException. This layout passes null where layouts with
          // includes pass their INCLUDES table.
          Object[] views = ViewDataBinding.p(view, 4, null, LottiePagerBinding2.VIEWS_WITH_IDS);
          // Each local name ends in the slot it was read from. Each cast must match the view class
          // at that slot, or a ClassCastException is thrown while the binding is built.
          FrameLayout frameLayout2 = (FrameLayout) views[2];
          ViewPager2 viewPager1 = (ViewPager2) views[1];
          GarbebexLottieView lottieView3 = (GarbebexLottieView) views[3];
          FrameLayout frameLayout0 = (FrameLayout) views[0];
          // The first constructor argument is null and the root view second in every expanded case
          // except 181, where the parameter order differs.
          LottiePagerBinding2 binding = new LottiePagerBinding2(null, view, frameLayout2, viewPager1, lottieView3, frameLayout0);
          // -1L has all 64 bits set (0xFFFF_FFFF_FFFF_FFFF), so flag bits 0 through 63 all start
          // dirty, however many expressions the binding has.
          binding.dirtyFlags = -1L;
          // Tags are cleared after the flags are set and before the two trailing calls. Which
          // views get cleared differs per layout.
          binding.rootLayout.setTag(null);
          // Every expanded case ends with these two calls, in this order, on the fully built
          // binding. New cases should keep that order.
          binding.v(view);
          binding.n();
          return binding;
        }
      case 157:
        {
          if (!"layout/fragment_live_host_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_live_host is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = LottieOverlayBinding2.VIEWS_WITH_IDS;
          // Four slots, indices 0 to 3. Slot 0 here is a RelativeLayout, not a FrameLayout as in
          // case 156.
          Object[] views = ViewDataBinding.p(view, 4, null, LottieOverlayBinding2.VIEWS_WITH_IDS);
          FrameLayout frameLayout3 = (FrameLayout) views[3];
          RelativeLayout relativeLayout0 = (RelativeLayout) views[0];
          ImageView imageView1 = (ImageView) views[1];
          GarbebexLottieView lottieView2 = (GarbebexLottieView) views[2];
          LottieOverlayBinding2 binding = new LottieOverlayBinding2(null, view, frameLayout3, relativeLayout0, imageView1, lottieView2);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 158:
        {
          if (!"layout/fragment_live_room_alert_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_live_room_alert is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = GradientButtonBinding2.VIEWS_WITH_IDS;
          // Four slots, 0 to 3. The gradient button sits at slot 3.
          Object[] views = ViewDataBinding.p(view, 4, null, GradientButtonBinding2.VIEWS_WITH_IDS);
          PrimaryGradientButton button3 = (PrimaryGradientButton) views[3];
          LinearLayout linearLayout2 = (LinearLayout) views[2];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          TextView textView1 = (TextView) views[1];
          GradientButtonBinding2 binding = new GradientButtonBinding2(null, view, button3, constraintLayout0, textView1);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          // Only the root and the message text have their tags cleared in this layout.
          binding.messageText.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 159:
        {
          if (!"layout/fragment_live_room_ended_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_live_room_ended is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = RoomOwnerItemBindingImpl.VIEWS_WITH_IDS;
          // Nine slots, indices 0 to 8.
          Object[] views = ViewDataBinding.p(view, 9, null, RoomOwnerItemBindingImpl.VIEWS_WITH_IDS);
          ProfileImageView profileImage2 = (ProfileImageView) views[2];
          PrimaryGradientButton button8 = (PrimaryGradientButton) views[8];
          LinearLayout linearLayout7 = (LinearLayout) views[7];
          ConstraintLayout constraintLayout6 = (ConstraintLayout) views[6];
          ImageView imageView4 = (ImageView) views[4];
          TextView textView3 = (TextView) views[3];
          ProgressBar progressBar5 = (ProgressBar) views[5];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          TextView textView1 = (TextView) views[1];
          // Arguments follow the constructor's parameter list, not slot order. Slot 2 comes first
          // and slot 0 comes near the end.
          RoomOwnerItemBindingImpl binding = new RoomOwnerItemBindingImpl(null, view, profileImage2, button8, imageView4, textView3,
              progressBar5, constraintLayout0, textView1);
          binding.dirtyFlags = -1L;
          // Six views are cleared here. The button at slot 8 is not among them.
          binding.profileImage.setTag(null);
          binding.iconImage.setTag(null);
          binding.detailText.setTag(null);
          binding.progressBar.setTag(null);
          binding.rootLayout.setTag(null);
          binding.titleText.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 160:
        {
          if (!"layout/fragment_live_room_force_update_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_live_room_force_update is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = PrimaryButtonBinding3.VIEWS_WITH_IDS;
          // Four slots, 0 to 3.
          Object[] views = ViewDataBinding.p(view, 4, null, PrimaryButtonBinding3.VIEWS_WITH_IDS);
          PrimaryGradientButton button3 = (PrimaryGradientButton) views[3];
          LinearLayout linearLayout0 = (LinearLayout) views[0];
          TextView textView2 = (TextView) views[2];
          TextView textView1 = (TextView) views[1];
          PrimaryButtonBinding3 binding = new PrimaryButtonBinding3(null, view, button3, linearLayout0);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 161:
        {
          if (!"layout/fragment_live_room_panda_error_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_live_room_panda_error is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = ActionButtonsBinding.VIEWS_WITH_IDS;
          // Seven slots, 0 to 6.
          Object[] views = ViewDataBinding.p(view, 7, null, ActionButtonsBinding.VIEWS_WITH_IDS);
          AppCompatTextView textView5 = (AppCompatTextView) views[5];
          AppCompatImageView imageView2 = (AppCompatImageView) views[2];
          PrimaryGradientButton button6 = (PrimaryGradientButton) views[6];
          AppCompatImageView imageView3 = (AppCompatImageView) views[3];
          ConstraintLayout constraintLayout1 = (ConstraintLayout) views[1];
          AppCompatImageView imageView4 = (AppCompatImageView) views[4];
          ActionButtonsBinding binding = new ActionButtonsBinding(null, view, textView5, imageView2, button6, constraintLayout1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 162:
        if (!"layout/fragment_live_room_preview_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_live_room_preview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Binding class names do not follow layout names. The preview layout (162) uses the class
        // with the "2" suffix and the ambient layout (163) uses the unsuffixed one. Keep each
        // pairing by id, not by name.
        return new LiveRoomPreviewBinding2(view);
      case 163:
        if (!"layout/fragment_live_room_preview_ambient_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_live_room_preview_ambient is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new LiveRoomPreviewBinding(view);
      case 164:
        if (!"layout/fragment_live_room_preview_player_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_live_room_preview_player is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The preview_player layout pairs with AmbientPlayerBindingImpl, while the preview_ambient
        // layout above pairs with LiveRoomPreviewBinding.
        return new AmbientPlayerBindingImpl(view);
      case 165:
        {
          if (!"layout/fragment_member_list_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_member_list is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = RecyclerBinding2.VIEWS_WITH_IDS;
          // Two slots: the root card at 0 and the list at 1.
          Object[] views = ViewDataBinding.p(view, 2, null, RecyclerBinding2.VIEWS_WITH_IDS);
          RecyclerView recyclerView1 = (RecyclerView) views[1];
          RecyclerBinding2 binding = new RecyclerBinding2(null, view, recyclerView1);
          binding.dirtyFlags = -1L;
          ((MaterialCardView) views[0]).setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 166:
        if (!"layout/fragment_music_widget_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_music_widget is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new MusicPlayerBinding2(view);
      case 167:
        {
          if (!"layout/fragment_paid_dm_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_paid_dm is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = LiveRoomMainBinding.VIEWS_WITH_IDS;
          // 28 slots, indices 0 to 27. The highest read is views[27], the chat input.
          Object[] views = ViewDataBinding.p(view, 28, null, LiveRoomMainBinding.VIEWS_WITH_IDS);
          ScrollDownView scrollDownView26 = (ScrollDownView) views[26];
          ChatInputViewCompose chatInput27 = (ChatInputViewCompose) views[27];
          NudgeDiamondsOfferView offerView25 = (NudgeDiamondsOfferView) views[25];
          QuickGiftView quickGiftView24 = (QuickGiftView) views[24];
          AppCompatTextView textView17 = (AppCompatTextView) views[17];
          ProfileImageView profileImage2 = (ProfileImageView) views[2];
          MaterialTextView textView4 = (MaterialTextView) views[4];
          MaterialTextView textView6 = (MaterialTextView) views[6];
          ConstraintLayout constraintLayout5 = (ConstraintLayout) views[5];
          ImageView imageView3 = (ImageView) views[3];
          GarbebexLinearLayout linearLayout0 = (GarbebexLinearLayout) views[0];
          RecyclerView recyclerView18 = (RecyclerView) views[18];
          ConstraintLayout constraintLayout14 = (ConstraintLayout) views[14];
          ImageView imageView8 = (ImageView) views[8];
          ConstraintLayout constraintLayout7 = (ConstraintLayout) views[7];
          AppCompatTextView textView9 = (AppCompatTextView) views[9];
          AppCompatTextView textView11 = (AppCompatTextView) views[11];
          AppCompatTextView textView13 = (AppCompatTextView) views[13];
          GiftLayout giftLayout15 = (GiftLayout) views[15];
          ConstraintLayout constraintLayout1 = (ConstraintLayout) views[1];
          AppCompatTextView textView20 = (AppCompatTextView) views[20];
          ConstraintLayout constraintLayout10 = (ConstraintLayout) views[10];
          GarbebexConstraintLayout garbebexLayout16 = (GarbebexConstraintLayout) views[16];
          ConstraintLayout constraintLayout23 = (ConstraintLayout) views[23];
          GarbebexConstraintLayout garbebexLayout19 = (GarbebexConstraintLayout) views[19];
          PrimaryGradientButton button21 = (PrimaryGradientButton) views[21];
          ImageView imageView22 = (ImageView) views[22];
          SpinKitView spinKitView12 = (SpinKitView) views[12];
          // Arguments follow the constructor's parameters, not slot order. Several arguments share
          // a type, such as the AppCompatTextView slots 9, 11 and 13. Swapping two of those
          // compiles without error and binds the wrong view.
          LiveRoomMainBinding binding = new LiveRoomMainBinding(null, view, scrollDownView26, chatInput27, offerView25,
              quickGiftView24, textView17, profileImage2, textView4, textView6, imageView3,
              linearLayout0, recyclerView18, imageView8, constraintLayout7, textView9, textView11, textView13,
              giftLayout15, constraintLayout1, textView20, constraintLayout10,
              garbebexLayout16, constraintLayout23, garbebexLayout19, button21, imageView22, spinKitView12);
          // As in every case, the flags are set only after the constructor returns.
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 168:
        {
          if (!"layout/fragment_playlist_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_playlist is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = MusicAddOptionsBinding.VIEWS_WITH_IDS;
          // Nine slots, 0 to 8. Slot 5 is a plain View.
          Object[] views = ViewDataBinding.p(view, 9, null, MusicAddOptionsBinding.VIEWS_WITH_IDS);
          PrimaryGradientButton button8 = (PrimaryGradientButton) views[8];
          ImageView imageView2 = (ImageView) views[2];
          GarbebexConstraintLayout garbebexLayout0 = (GarbebexConstraintLayout) views[0];
          TextView textView4 = (TextView) views[4];
          LinearLayout linearLayout7 = (LinearLayout) views[7];
          TextView textView3 = (TextView) views[3];
          RecyclerView recyclerView6 = (RecyclerView) views[6];
          ImageView imageView1 = (ImageView) views[1];
          View plainView5 = (View) views[5];
          MusicAddOptionsBinding binding = new MusicAddOptionsBinding(null, view, button8, imageView2, garbebexLayout0, textView4,
              linearLayout7, textView3, recyclerView6, imageView1, plainView5);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          // Only the root and the cover image have their tags cleared here.
          binding.coverImage.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 169:
        if (!"layout/fragment_private_call_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_private_call is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new LiveCallBinding2(view);
      case 170:
        {
          if (!"layout/fragment_private_call_category_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_private_call_category is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object includes = TopRoomsBinding2.INCLUDES;
          // Unlike the id-only cases, this layout passes its INCLUDES table. Slots 3, 4, 5 and 6
          // therefore hold included bindings, not views.
          Object[] views = ViewDataBinding.p(view, 10, TopRoomsBinding2.INCLUDES, TopRoomsBinding2.VIEWS_WITH_IDS);
          PrimaryGradientButton button9 = (PrimaryGradientButton) views[9];
          // These slots are cast to binding classes. If the include table and these casts
          // disagree, construction fails with ClassCastException.
          CategoryBannerBinding banner5 = (CategoryBannerBinding) views[5];
          CategoryHeaderBinding header3 = (CategoryHeaderBinding) views[3];
          SettingsRowBinding settingsRow4 = (SettingsRowBinding) views[4];
          RecyclerView recyclerView8 = (RecyclerView) views[8];
          Guideline guideline7 = (Guideline) views[7];
          ConstraintLayout constraintLayout1 = (ConstraintLayout) views[1];
          EmptyStateView emptyState6 = (EmptyStateView) views[6];
          FrameLayout frameLayout2 = (FrameLayout) views[2];
          SwipeRefreshLayout swipeRefresh0 = (SwipeRefreshLayout) views[0];
          // The constructor takes ten of the eleven slots read. Slot 7, the guideline, is not
          // passed.
          TopRoomsBinding2 binding = new TopRoomsBinding2(null, view, button9, banner5, header3, settingsRow4, recyclerView8,
              constraintLayout1, emptyState6, frameLayout2, swipeRefresh0);
          // The flags are set before the include links below, as in case 194.
          binding.dirtyFlags = -1L;
          // Included layouts point back to the binding that holds them.
          ViewDataBinding bannerInclude = binding.bannerBinding;
          // Each include field is null-checked before linking, so a null include field is skipped
          // without failing construction.
          if (bannerInclude != null) {
            bannerInclude.j = binding;
          }
          ViewDataBinding headerInclude = binding.headerBinding;
          if (headerInclude != null) {
            headerInclude.j = binding;
          }
          ViewDataBinding settingsRowInclude = binding.settingsRowBinding;
          if (settingsRowInclude != null) {
            settingsRowInclude.j = binding;
          }
          binding.contentLayout.setTag(null);
          ViewDataBinding emptyStateInclude = binding.emptyStateBinding;
          if (emptyStateInclude != null) {
            emptyStateInclude.j = binding;
          }
          // The container and swipe-refresh root are cleared after all four include links are set.
          binding.containerLayout.setTag(null);
          binding.swipeRefreshLayout.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 171:
        {
          if (!"layout/fragment_private_game_join_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_private_game_join is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = LiveRoomCardBinding2.VIEWS_WITH_IDS;
          // 23 slots, indices 0 to 22.
          Object[] views = ViewDataBinding.p(view, 23, null, LiveRoomCardBinding2.VIEWS_WITH_IDS);
          RelativeLayout relativeLayout3 = (RelativeLayout) views[3];
          MaterialTextView textView6 = (MaterialTextView) views[6];
          View plainView22 = (View) views[22];
          View plainView1 = (View) views[1];
          AppCompatImageView imageView15 = (AppCompatImageView) views[15];
          MaterialTextView textView17 = (MaterialTextView) views[17];
          MaterialTextView textView12 = (MaterialTextView) views[12];
          MaterialTextView textView4 = (MaterialTextView) views[4];
          LinearLayout linearLayout8 = (LinearLayout) views[8];
          AppCompatImageView imageView11 = (AppCompatImageView) views[11];
          MaterialTextView textView9 = (MaterialTextView) views[9];
          MaterialTextView textView10 = (MaterialTextView) views[10];
          ProgressBar progressBar18 = (ProgressBar) views[18];
          LinearProgressIndicator progressIndicator21 = (LinearProgressIndicator) views[21];
          RoundedFrameLayout roundedFrame20 = (RoundedFrameLayout) views[20];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          AppCompatImageView imageView14 = (AppCompatImageView) views[14];
          ConstraintLayout constraintLayout13 = (ConstraintLayout) views[13];
          MaterialTextView textView16 = (MaterialTextView) views[16];
          AppCompatImageView imageView5 = (AppCompatImageView) views[5];
          MaterialTextView textView19 = (MaterialTextView) views[19];
          AppCompatImageView imageView7 = (AppCompatImageView) views[7];
          MaterialTextView textView2 = (MaterialTextView) views[2];
          // Several MaterialTextView and AppCompatImageView arguments sit next to each other. A
          // change to the constructor's parameter order has to be matched here, or views of the
          // same type swap silently.
          LiveRoomCardBinding2 binding = new LiveRoomCardBinding2(null, view, textView6, plainView22, plainView1, imageView15,
              textView17, textView4, textView9, textView10, progressBar18,
              roundedFrame20, constraintLayout0, imageView14, textView16, textView19, textView2);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 172:
        {
          if (!"layout/fragment_public_game_join_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_public_game_join is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = PublicGameJoinBinding.VIEWS_WITH_IDS;
          // 26 slots, indices 0 to 25. Slots 15 to 18 are four PublicGamePlayerView instances.
          Object[] views = ViewDataBinding.p(view, 26, null, PublicGameJoinBinding.VIEWS_WITH_IDS);
          RelativeLayout relativeLayout5 = (RelativeLayout) views[5];
          MaterialTextView textView8 = (MaterialTextView) views[8];
          View plainView25 = (View) views[25];
          View plainView3 = (View) views[3];
          MaterialTextView textView2 = (MaterialTextView) views[2];
          MaterialTextView textView6 = (MaterialTextView) views[6];
          PublicGamePlayerView playerView15 = (PublicGamePlayerView) views[15];
          PublicGamePlayerView playerView16 = (PublicGamePlayerView) views[16];
          PublicGamePlayerView playerView17 = (PublicGamePlayerView) views[17];
          PublicGamePlayerView playerView18 = (PublicGamePlayerView) views[18];
          ConstraintLayout constraintLayout14 = (ConstraintLayout) views[14];
          LinearLayout linearLayout10 = (LinearLayout) views[10];
          AppCompatImageView imageView13 = (AppCompatImageView) views[13];
          MaterialTextView textView11 = (MaterialTextView) views[11];
          MaterialTextView textView12 = (MaterialTextView) views[12];
          ProgressBar progressBar20 = (ProgressBar) views[20];
          ProgressBar progressBar21 = (ProgressBar) views[21];
          LinearProgressIndicator progressIndicator24 = (LinearProgressIndicator) views[24];
          RoundedFrameLayout roundedFrame23 = (RoundedFrameLayout) views[23];
          MaterialTextView textView1 = (MaterialTextView) views[1];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          AppCompatImageView imageView7 = (AppCompatImageView) views[7];
          MaterialTextView textView22 = (MaterialTextView) views[22];
          MaterialTextView textView19 = (MaterialTextView) views[19];
          AppCompatImageView imageView9 = (AppCompatImageView) views[9];
          MaterialTextView textView4 = (MaterialTextView) views[4];
          // The four player views are passed in slot order 15, 16, 17, 18. Keep that order aligned
          // with the constructor's parameters.
          PublicGameJoinBinding binding = new PublicGameJoinBinding(null, view, textView8, plainView25, plainView3, textView2,
              textView6, playerView15, playerView16, playerView17, playerView18,
              textView11, textView12, progressBar20, progressBar21, roundedFrame23, textView1, constraintLayout0,
              textView22, textView19, textView4);
          binding.dirtyFlags = -1L;
          // Only the subtitle, title and root have their tags cleared here.
          binding.subtitleText.setTag(null);
          binding.titleText.setTag(null);
          binding.rootLayout.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 173:
        {
          if (!"layout/fragment_quiz_audio_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_quiz_audio is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = ConstraintLayoutBinding.VIEWS_WITH_IDS;
          // Seven slots, 0 to 6. The constructor takes only the root at slot 0.
          Object[] views = ViewDataBinding.p(view, 7, null, ConstraintLayoutBinding.VIEWS_WITH_IDS);
          QuizCircularProgressBar progressBar6 = (QuizCircularProgressBar) views[6];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          ImageView imageView4 = (ImageView) views[4];
          TextView textView3 = (TextView) views[3];
          TextView textView1 = (TextView) views[1];
          TextView textView2 = (TextView) views[2];
          TextView textView5 = (TextView) views[5];
          ConstraintLayoutBinding binding = new ConstraintLayoutBinding(null, view, constraintLayout0);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 174:
        if (!"layout/fragment_quiz_category_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_quiz_category is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new QuizCategoryBinding(view);
      case 175:
        if (!"layout/fragment_quiz_category_shimmer_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_quiz_category_shimmer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new QuizShimmerListBinding(view);
      case 176:
        {
          if (!"layout/fragment_quiz_host_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_quiz_host is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = FragmentHostBinding2.VIEWS_WITH_IDS;
          // Two slots: the root at 0 and the fragment container at 1.
          Object[] views = ViewDataBinding.p(view, 2, null, FragmentHostBinding2.VIEWS_WITH_IDS);
          FragmentContainerView containerView1 = (FragmentContainerView) views[1];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          FragmentHostBinding2 binding = new FragmentHostBinding2(null, view, containerView1, constraintLayout0);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 177:
        {
          if (!"layout/fragment_quiz_init_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_quiz_init is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = ButtonTextBinding2.VIEWS_WITH_IDS;
          // Four slots, 0 to 3. This layout uses a plain Button, not a PrimaryGradientButton.
          Object[] views = ViewDataBinding.p(view, 4, null, ButtonTextBinding2.VIEWS_WITH_IDS);
          Button button3 = (Button) views[3];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          TextView textView1 = (TextView) views[1];
          TextView textView2 = (TextView) views[2];
          ButtonTextBinding2 binding = new ButtonTextBinding2(null, view, button3, constraintLayout0, textView2);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 178:
        {
          if (!"layout/fragment_quiz_leaderboard_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_quiz_leaderboard is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = LeaderboardBinding.VIEWS_WITH_IDS;
          // Five slots, 0 to 4.
          Object[] views = ViewDataBinding.p(view, 5, null, LeaderboardBinding.VIEWS_WITH_IDS);
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          RecyclerView recyclerView4 = (RecyclerView) views[4];
          GarbebexProgressView progressView2 = (GarbebexProgressView) views[2];
          View plainView3 = (View) views[3];
          LinearLayout linearLayout1 = (LinearLayout) views[1];
          LeaderboardBinding binding = new LeaderboardBinding(null, view, constraintLayout0, recyclerView4, progressView2, plainView3,
              linearLayout1);
          // This binding has three tags cleared: root, progress view and header layout.
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.progressView.setTag(null);
          binding.headerLayout.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 179:
        {
          if (!"layout/fragment_quiz_master_question_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_quiz_master_question is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = QuizProgressBinding.VIEWS_WITH_IDS;
          // Seven slots, 0 to 6. Slot 5 is a FadingEdgeRecyclerView, so a plain RecyclerView in
          // that slot would fail the cast.
          Object[] views = ViewDataBinding.p(view, 7, null, QuizProgressBinding.VIEWS_WITH_IDS);
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          TextView textView2 = (TextView) views[2];
          ImageView imageView3 = (ImageView) views[3];
          FadingEdgeRecyclerView recyclerView5 = (FadingEdgeRecyclerView) views[5];
          QuizCircularProgressBar progressBar6 = (QuizCircularProgressBar) views[6];
          TextView textView4 = (TextView) views[4];
          TextView textView1 = (TextView) views[1];
          QuizProgressBinding binding = new QuizProgressBinding(null, view, constraintLayout0, textView2, recyclerView5, progressBar6,
              textView4, textView1);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 180:
        {
          if (!"layout/fragment_quiz_onboarding_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_quiz_onboarding is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = ProgressViewBinding.VIEWS_WITH_IDS;
          // Nine slots, 0 to 8. Two gradient buttons sit at slots 6 and 7.
          Object[] views = ViewDataBinding.p(view, 9, null, ProgressViewBinding.VIEWS_WITH_IDS);
          TextView textView2 = (TextView) views[2];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          TextView textView4 = (TextView) views[4];
          PrimaryGradientButton button6 = (PrimaryGradientButton) views[6];
          GarbebexProgressView progressView8 = (GarbebexProgressView) views[8];
          PrimaryGradientButton button7 = (PrimaryGradientButton) views[7];
          TextView textView3 = (TextView) views[3];
          TextView textView5 = (TextView) views[5];
          TextView textView1 = (TextView) views[1];
          ProgressViewBinding binding = new ProgressViewBinding(null, view, textView2, constraintLayout0, textView4, button6,
              progressView8, button7, textView5, textView1);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 181:
        {
          if (!"layout/fragment_quiz_onboarding_host_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_quiz_onboarding_host is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = TabPagerBinding3.VIEWS_WITH_IDS;
          // Three slots, 0 to 2.
          Object[] views = ViewDataBinding.p(view, 3, null, TabPagerBinding3.VIEWS_WITH_IDS);
          TabLayout tabLayout2 = (TabLayout) views[2];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          ViewPager2 viewPager1 = (ViewPager2) views[1];
          // Argument order differs from every other case here. The root view comes first, the root
          // layout second, null third, then the pager and the tabs. Copying the usual (null, view,
          // ...) order would misplace arguments.
          TabPagerBinding3 binding = new TabPagerBinding3(view, constraintLayout0, null, viewPager1, tabLayout2);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 182:
        {
          if (!"layout/fragment_quiz_participant_stub_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_quiz_participant_stub is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = RoundedRoomItemBinding.VIEWS_WITH_IDS;
          // Eight slots, 0 to 7. Slots 4 and 5 are guidelines.
          Object[] views = ViewDataBinding.p(view, 8, null, RoundedRoomItemBinding.VIEWS_WITH_IDS);
          RoundedImageView roundedImage1 = (RoundedImageView) views[1];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          Guideline guideline5 = (Guideline) views[5];
          TextView textView7 = (TextView) views[7];
          Guideline guideline4 = (Guideline) views[4];
          View plainView2 = (View) views[2];
          AppCompatTextView textView6 = (AppCompatTextView) views[6];
          AppCompatTextView textView3 = (AppCompatTextView) views[3];
          RoundedRoomItemBinding binding = new RoundedRoomItemBinding(null, view, roundedImage1, constraintLayout0, plainView2,
              textView6, textView3);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 183:
        {
          if (!"layout/fragment_quiz_preview_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_quiz_preview is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = LiveRoomControlsBinding.VIEWS_WITH_IDS;
          // Ten slots, 0 to 9.
          Object[] views = ViewDataBinding.p(view, 10, null, LiveRoomControlsBinding.VIEWS_WITH_IDS);
          TextView textView7 = (TextView) views[7];
          RoundedImageView roundedImage1 = (RoundedImageView) views[1];
          LinearLayout linearLayout3 = (LinearLayout) views[3];
          ImageView imageView2 = (ImageView) views[2];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          Button button4 = (Button) views[4];
          TextView textView5 = (TextView) views[5];
          TextView textView9 = (TextView) views[9];
          TextView textView8 = (TextView) views[8];
          TextView textView6 = (TextView) views[6];
          LiveRoomControlsBinding binding = new LiveRoomControlsBinding(null, view, textView7, roundedImage1, linearLayout3,
              imageView2, constraintLayout0, button4, textView5, textView9, textView8,
              textView6);
          binding.dirtyFlags = -1L;
          // Five views have their tags cleared in this layout.
          binding.coverImage.setTag(null);
          binding.detailsLayout.setTag(null);
          binding.iconImage.setTag(null);
          binding.rootLayout.setTag(null);
          binding.actionButton.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 184:
        {
          if (!"layout/fragment_quiz_question_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_quiz_question is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = QuizProgressBinding2.VIEWS_WITH_IDS;
          // Nine slots, 0 to 8.
          Object[] views = ViewDataBinding.p(view, 9, null, QuizProgressBinding2.VIEWS_WITH_IDS);
          QuizCircularProgressBar progressBar5 = (QuizCircularProgressBar) views[5];
          TextView textView2 = (TextView) views[2];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          ImageView imageView3 = (ImageView) views[3];
          FadingEdgeRecyclerView recyclerView6 = (FadingEdgeRecyclerView) views[6];
          TextView textView8 = (TextView) views[8];
          TextView textView1 = (TextView) views[1];
          PrimaryGradientButton button7 = (PrimaryGradientButton) views[7];
          TextView textView4 = (TextView) views[4];
          QuizProgressBinding2 binding = new QuizProgressBinding2(null, view, progressBar5, textView2, constraintLayout0,
              recyclerView6, textView1, button7, textView4);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 185:
        {
          if (!"layout/fragment_quiz_question_result_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_quiz_question_result is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = ListScreenBinding.VIEWS_WITH_IDS;
          // Eight slots, 0 to 7.
          Object[] views = ViewDataBinding.p(view, 8, null, ListScreenBinding.VIEWS_WITH_IDS);
          TextView textView2 = (TextView) views[2];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          ImageView imageView3 = (ImageView) views[3];
          RecyclerView recyclerView5 = (RecyclerView) views[5];
          TextView textView7 = (TextView) views[7];
          TextView textView1 = (TextView) views[1];
          PrimaryGradientButton button6 = (PrimaryGradientButton) views[6];
          TextView textView4 = (TextView) views[4];
          ListScreenBinding binding = new ListScreenBinding(null, view, textView2, constraintLayout0, recyclerView5, textView7,
              textView1, button6, textView4);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 186:
        {
          if (!"layout/fragment_quiz_question_summary_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_quiz_question_summary is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = QuizSummaryBinding2.VIEWS_WITH_IDS;
          // Seven slots, 0 to 6. Slot 6 is a MaterialButton, not a gradient button.
          Object[] views = ViewDataBinding.p(view, 7, null, QuizSummaryBinding2.VIEWS_WITH_IDS);
          MaterialButton button6 = (MaterialButton) views[6];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          TextView textView2 = (TextView) views[2];
          ImageView imageView3 = (ImageView) views[3];
          TextView textView5 = (TextView) views[5];
          TextView textView1 = (TextView) views[1];
          QuizQuestionSummaryView summaryView4 = (QuizQuestionSummaryView) views[4];
          QuizSummaryBinding2 binding = new QuizSummaryBinding2(null, view, button6, constraintLayout0, textView2, textView1,
              summaryView4);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 187:
        if (!"layout/fragment_quiz_result_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_quiz_result is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new QuizResultsFullBinding(view);
      case 188:
        {
          if (!"layout/fragment_quiz_rules_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_quiz_rules is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = RecyclerListBinding3.VIEWS_WITH_IDS;
          // Four slots, 0 to 3.
          Object[] views = ViewDataBinding.p(view, 4, null, RecyclerListBinding3.VIEWS_WITH_IDS);
          ImageView imageView1 = (ImageView) views[1];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          TextView textView2 = (TextView) views[2];
          RecyclerView recyclerView3 = (RecyclerView) views[3];
          RecyclerListBinding3 binding = new RecyclerListBinding3(null, view, imageView1, constraintLayout0, textView2, recyclerView3);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 189:
        {
          if (!"layout/fragment_quiz_starting_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_quiz_starting is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = QuizBinding2.VIEWS_WITH_IDS;
          // Nine slots, 0 to 8. This mirrors case 182's layout of guidelines at 4 and 5, plus a
          // progress bar at 8.
          Object[] views = ViewDataBinding.p(view, 9, null, QuizBinding2.VIEWS_WITH_IDS);
          AppCompatTextView textView7 = (AppCompatTextView) views[7];
          RoundedImageView roundedImage1 = (RoundedImageView) views[1];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          Guideline guideline5 = (Guideline) views[5];
          QuizCircularProgressBar progressBar8 = (QuizCircularProgressBar) views[8];
          Guideline guideline4 = (Guideline) views[4];
          View plainView2 = (View) views[2];
          AppCompatTextView textView6 = (AppCompatTextView) views[6];
          AppCompatTextView textView3 = (AppCompatTextView) views[3];
          QuizBinding2 binding = new QuizBinding2(null, view, roundedImage1, constraintLayout0, progressBar8, plainView2, textView6,
              textView3);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 190:
        {
          if (!"layout/fragment_quiz_video_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_quiz_video is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          // Both the include table and the id table are null, and the count is 1. The root at slot
          // 0 is the only view this binding takes.
          ConstraintLayout constraintLayout0 = (ConstraintLayout) ViewDataBinding.p(view, 1, null, null)[0];
          SimpleRootBinding binding = new SimpleRootBinding(null, view, constraintLayout0, 2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) binding.rootLayout).setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 191:
        if (!"layout/fragment_room_beautification_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_room_beautification is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new LiveRoomPagerBinding(view);
      case 192:
        {
          if (!"layout/fragment_room_beautification_filter_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_room_beautification_filter is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          // Same single-slot form as case 190, with a FrameLayout root.
          FrameLayout frameLayout0 = (FrameLayout) ViewDataBinding.p(view, 1, null, null)[0];
          FrameBinding binding = new FrameBinding(null, view, frameLayout0);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 193:
        if (!"layout/fragment_room_game_section_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_room_game_section is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActionRowBinding(view);
      case 194:
        {
          if (!"layout/fragment_room_gift_list_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_room_gift_list is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object includes = GiftsDialogBinding.INCLUDES;
          // Four slots together with the include table. Slot 2 is an included ShimmerListBinding,
          // not a view.
          Object[] views = ViewDataBinding.p(view, 4, GiftsDialogBinding.INCLUDES, GiftsDialogBinding.VIEWS_WITH_IDS);
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          FrameLayout frameLayout1 = (FrameLayout) views[1];
          ShimmerListBinding shimmer2 = (ShimmerListBinding) views[2];
          FadingEdgeRecyclerView recyclerView3 = (FadingEdgeRecyclerView) views[3];
          GiftsDialogBinding binding = new GiftsDialogBinding(null, view, constraintLayout0, frameLayout1, shimmer2, recyclerView3);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.containerLayout.setTag(null);
          // The include link is null-checked, as in case 170, and set after the two tag clears.
          ViewDataBinding shimmerInclude = binding.shimmerBinding;
          if (shimmerInclude != null) {
            shimmerInclude.j = binding;
          }
          binding.v(view);
          binding.n();
          return binding;
        }
      case 195:
        {
          if (!"layout/fragment_room_inactive_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_room_inactive is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = RoomInfoBinding.VIEWS_WITH_IDS;
          // Thirteen slots, indices 0 to 12.
          Object[] views = ViewDataBinding.p(view, 13, null, RoomInfoBinding.VIEWS_WITH_IDS);
          ProfileImageView profileImage1 = (ProfileImageView) views[1];
          ImageView imageView8 = (ImageView) views[8];
          ShapeableImageView shapeableImage10 = (ShapeableImageView) views[10];
          PrimaryGradientButton button5 = (PrimaryGradientButton) views[5];
          TextView textView11 = (TextView) views[11];
          ProgressBar progressBar6 = (ProgressBar) views[6];
          TextView textView3 = (TextView) views[3];
          ConstraintLayout constraintLayout4 = (ConstraintLayout) views[4];
          View plainView9 = (View) views[9];
          TextView textView2 = (TextView) views[2];
          TextView textView7 = (TextView) views[7];
          RecyclerView recyclerView12 = (RecyclerView) views[12];
          GarbebexConstraintLayout garbebexLayout0 = (GarbebexConstraintLayout) views[0];
          RoomInfoBinding binding = new RoomInfoBinding(null, view, profileImage1, imageView8, button5, textView11, progressBar6,
              textView3, constraintLayout4, plainView9, textView2,
              textView7, recyclerView12, garbebexLayout0);
          binding.dirtyFlags = -1L;
          // Eight views have their tags cleared here. Of the slots read, the image at 8 and the
          // shapeable image at 10 are not cleared.
          binding.profileImage.setTag(null);
          binding.actionButton.setTag(null);
          binding.progressBar.setTag(null);
          binding.detailText.setTag(null);
          binding.contentLayout.setTag(null);
          binding.nameText.setTag(null);
          binding.statusText.setTag(null);
          binding.rootLayout.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 196:
        if (!"layout/fragment_room_menu_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_room_menu is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ControlsMenuBinding(view);
      case 197:
        if (!"layout/fragment_room_rating_success_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_room_rating_success is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ToolbarBinding(view);
      case 198:
        if (!"layout/fragment_room_report_category_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_room_report_category is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemSectionBinding(view);
      case 199:
        if (!"layout/fragment_room_report_details_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_room_report_details is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ReportReasonBinding(view);
      case 200:
        {
          if (!"layout/fragment_room_store_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_room_store is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = RecyclerListBinding8.VIEWS_WITH_IDS;
          // Two slots: the root at 0 and the list at 1.
          Object[] views = ViewDataBinding.p(view, 2, null, RecyclerListBinding8.VIEWS_WITH_IDS);
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          RecyclerView recyclerView1 = (RecyclerView) views[1];
          RecyclerListBinding8 binding = new RecyclerListBinding8(null, view, constraintLayout0, recyclerView1);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      // Ids outside 151 to 200 return null and do not throw. Only a known id with a wrong tag
      // throws.
      default:
        return null;
    }
  }
}
