/*
 * Abstract holder for the live room screen views: scroll-down control, chat list and input, quick
 * gift and gift layout, nudge offer, a top bar with title, avatar, counts and buttons, invite,
 * follow and mic sections, two background layouts and a loading spinner. The constructor stores
 * each of the twenty-six views in a final field and does nothing else; it sets no tag, listener or
 * text and declares no bound variable, so any change to these views is made through the fields
 * from outside this class.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.core.scroll.ScrollDownView;
import io.garbebex.valtara.ui.gifts.quickgifts.QuickGiftView;
import io.garbebex.valtara.ui.nudge.offer.NudgeDiamondsOfferView;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.garbebex.valtara.ui.view.calls.chat.input.ChatInputViewCompose;
import io.garbebex.valtara.ui.view.calls.gift.GiftLayout;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.background.GarbebexLinearLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class LiveRoomFragmentBinding extends ViewDataBinding {

    /**
     * Order is fixed: five AppCompatTextView, four ConstraintLayout, three ImageView, two
     * MaterialTextView and two GarbebexConstraintLayout arguments share types, so swapping two of
     * the same type compiles and wires the wrong view.
     */
    public LiveRoomFragmentBinding(DataBindingComponent bindingComponent, View root, ScrollDownView scrollDownView,
            ChatInputViewCompose chatInput, NudgeDiamondsOfferView nudgeOffer, QuickGiftView quickGiftView,
            AppCompatTextView titleText, ProfileImageView avatarView, MaterialTextView viewerCountText,
            MaterialTextView subtitleText, ImageView backButton, GarbebexLinearLayout bottomBar, RecyclerView chatRecyclerView,
            ImageView shareButton, ConstraintLayout topBar, AppCompatTextView timerText, AppCompatTextView statusText,
            AppCompatTextView nameText, GiftLayout giftLayout, ConstraintLayout inviteLayout, AppCompatTextView inviteText,
            ConstraintLayout followLayout, GarbebexConstraintLayout ownerBackground, ConstraintLayout micLayout,
            GarbebexConstraintLayout sideBackground, PrimaryGradientButton followButton, ImageView closeButton, SpinKitView loadingSpinner) {
        // Passes 0 in the first argument, as ButtonRowBinding does with its LOCAL_FIELD_COUNT.
        super(0, root, bindingComponent);
        this.scrollDownView = scrollDownView;
        this.chatInput = chatInput;
        this.nudgeOffer = nudgeOffer;
        this.quickGiftView = quickGiftView;
        this.titleText = titleText;
        this.avatarView = avatarView;
        this.viewerCountText = viewerCountText;
        this.subtitleText = subtitleText;
        this.backButton = backButton;
        this.bottomBar = bottomBar;
        this.chatRecyclerView = chatRecyclerView;
        this.shareButton = shareButton;
        this.topBar = topBar;
        this.timerText = timerText;
        this.statusText = statusText;
        this.nameText = nameText;
        this.giftLayout = giftLayout;
        this.inviteLayout = inviteLayout;
        this.inviteText = inviteText;
        this.followLayout = followLayout;
        this.ownerBackground = ownerBackground;
        this.micLayout = micLayout;
        this.sideBackground = sideBackground;
        this.followButton = followButton;
        this.closeButton = closeButton;
        this.loadingSpinner = loadingSpinner;
    }

    // views
     public final ScrollDownView scrollDownView;
     public final ChatInputViewCompose chatInput;
     public final NudgeDiamondsOfferView nudgeOffer;
     public final QuickGiftView quickGiftView;
     public final AppCompatTextView titleText;
     /**
      * avatarView is a ProfileImageView, the type RoomTopBarBinding fills with an owner's name,
      * photo and user id; no value is set on it here.
      */
     public final ProfileImageView avatarView;
     public final MaterialTextView viewerCountText;
     public final MaterialTextView subtitleText;
     public final ImageView backButton;
     public final GarbebexLinearLayout bottomBar;
     /**
      * Stored as given; no adapter or layout manager is set on it here.
      */
     public final RecyclerView chatRecyclerView;
     public final ImageView shareButton;
     public final ConstraintLayout topBar;
     public final AppCompatTextView timerText;
     public final AppCompatTextView statusText;
     public final AppCompatTextView nameText;
     public final GiftLayout giftLayout;
     public final ConstraintLayout inviteLayout;
     public final AppCompatTextView inviteText;
     public final ConstraintLayout followLayout;
     public final GarbebexConstraintLayout ownerBackground;
     public final ConstraintLayout micLayout;
     public final GarbebexConstraintLayout sideBackground;
     /**
      * This followButton is a PrimaryGradientButton, while RoomTopBarBinding's followButton is an
      * AppCompatImageView, so code shared between the two can only use calls both types have.
      */
     public final PrimaryGradientButton followButton;
     public final ImageView closeButton;
     /**
      * The spinner is stored only; nothing here starts or hides it.
      */
     public final SpinKitView loadingSpinner;

}
