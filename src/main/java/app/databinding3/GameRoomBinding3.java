/*
 * Abstract holder for the game room screen's views and bound variables, meant to be extended by a
 * concrete binding that implements the three abstract setters. The constructor passes 10 to the
 * superclass together with the root view and component, then copies each given view into a final
 * field. micEnabled, roomActive, fragment and viewModel start as null because no code here writes
 * them. The views arrive in the constructor's parameter order, which differs from the field order,
 * so callers must follow the parameter list.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import io.garbebex.valtara.ui.game.room.GameBottomBarView;
import io.garbebex.valtara.ui.game.room.GameMemberJoinedView;
import io.garbebex.valtara.ui.game.room.GameRoomFragment;
import io.garbebex.valtara.ui.game.room.GameRoomViewModel;
import io.garbebex.valtara.ui.game.room.GameSceneView;
import io.garbebex.valtara.ui.game.room.message.GameMessagesCompactView;
import io.garbebex.valtara.ui.game.room.seats.SeatTableView;
import io.garbebex.valtara.ui.game.room.seats.SeatsExpanderView;
import io.garbebex.valtara.ui.view.AnimatedIncreaseTextView;
import io.garbebex.valtara.ui.view.LikeLottieView;
import io.garbebex.valtara.ui.view.effects.GiftEffectView;

public abstract class GameRoomBinding3 extends ViewDataBinding {
    /**
     * Nullable Booleans: null until assigned, because nothing in this class sets them.
     */
    public Boolean micEnabled;
    public Boolean roomActive;
    /**
     * Plain mutable references, unlike the final view fields, so a subclass or caller can replace
     * them after construction.
     */
    public GameRoomFragment fragment;
    public final View rootView;
    public final GameBottomBarView bottomBar;
    public final ConstraintLayout chatLayout;
    public final AppCompatImageView cameraButton;
    public final AppCompatImageView closeButton;
    public final AnimatedIncreaseTextView coinCounter;
    public final FrameLayout bottomFrame;
    public final GiftEffectView giftEffect;
    public final FrameLayout giftFrame;
    public final ConstraintLayout footerLayout2;
    public final CircleImageView avatarImage2;
    public final GameMemberJoinedView memberJoinedView;
    public final AppCompatImageView micButton;
    public final GameMessagesCompactView messagesView;
    public final FrameLayout pinnedFrame;
    public final LinearProgressIndicator progressBar;
    public final GameSceneView sceneView;
    public final SeatsExpanderView seatsExpander;
    public final ConstraintLayout seatsLayout;
    public final SeatTableView seatTable;
    public final LikeLottieView likeView;
    public final FrameLayout topFrame2;
    public GameRoomViewModel viewModel;

    /**
     * Both setters take nullable Booleans; which of micEnabled or roomActive each one writes is
     * left to the implementing class.
     */
    public abstract void setPrimaryFlag(Boolean value);
    public abstract void setKeyboardVisible(Boolean keyboardVisible);
    /**
     * The implementing class decides how the new model reaches the viewModel field.
     */
    public abstract void bindViewModel(GameRoomViewModel viewModel);


    /**
     * Several neighbouring parameters share a type (FrameLayout, AppCompatImageView,
     * ConstraintLayout), so swapped arguments still compile but bind the wrong view. For example,
     * topFrame2 comes before bottomFrame, and micButton comes before cameraButton.
     */
    public GameRoomBinding3(DataBindingComponent component, View view, View rootView, GameBottomBarView bottomBar, FrameLayout topFrame2, FrameLayout bottomFrame, ConstraintLayout seatsLayout, SeatsExpanderView seatsExpander, GameMessagesCompactView messagesView, GameSceneView sceneView, GiftEffectView giftEffect, AppCompatImageView micButton, AppCompatImageView cameraButton, CircleImageView avatarImage2, AppCompatImageView closeButton, FrameLayout pinnedFrame, GameMemberJoinedView memberJoinedView, LikeLottieView likeView, FrameLayout giftFrame, LinearProgressIndicator progressBar, ConstraintLayout chatLayout, SeatTableView seatTable, ConstraintLayout footerLayout2, AnimatedIncreaseTextView coinCounter) {

        // 10 is passed through unchanged; the other abstract bindings here pass 0.
        super(10, view, component);
        // rootView is stored separately from view, which only the superclass receives.
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.topFrame2 = topFrame2;
        this.bottomFrame = bottomFrame;
        this.seatsLayout = seatsLayout;
        this.seatsExpander = seatsExpander;
        this.messagesView = messagesView;
        this.sceneView = sceneView;
        this.giftEffect = giftEffect;
        this.micButton = micButton;
        this.cameraButton = cameraButton;
        this.avatarImage2 = avatarImage2;
        this.closeButton = closeButton;
        this.pinnedFrame = pinnedFrame;
        this.memberJoinedView = memberJoinedView;
        this.likeView = likeView;
        this.giftFrame = giftFrame;
        this.progressBar = progressBar;
        this.chatLayout = chatLayout;
        this.seatTable = seatTable;
        this.footerLayout2 = footerLayout2;
        this.coinCounter = coinCounter;
    }

}
