/*
 * Holds final references to the call chooser views and nothing else: it reads no data, has no
 * variables and sets no view state. The views fall into three parallel groups for audio, chat and
 * video, each a PrimaryGradientButton, a GarbebexConstraintLayout container, an AppCompatImageView
 * and a sub-text TextView, plus shared avatar, body, join, progress and spacer views. A subclass
 * passes every reference through the one constructor, and callers read them back through the
 * public fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

/**
 * Abstract holder for the call chooser sheet (fragment_call_chooser): a button row per call type. model is the
 * included ThreeRowBinding (the shimmer rows), not a View, so view
 * methods do not apply to it directly.
 */
public abstract  class BattleRoomCardBinding extends ViewDataBinding {
    /**
     * Audio group: button, container, image and sub-text, declared in that order; the chat and
     * video groups below repeat the same four types.
     */
    public final PrimaryGradientButton chooserAudioCall;
    public final GarbebexConstraintLayout chooserAudioCallContainer;
    public final AppCompatImageView imageView;
    public final TextView chooserAudioCallSubText;
    public final AppCompatImageView chooserAvatar;
    /**
     * chooserCallContainer and firstRow1 are the two LinearLayout fields, so those two can also be
     * swapped at a call site without a compile error.
     */
    public final FrameLayout chooserBody;
    public final LinearLayout chooserCallContainer;
    public final LinearLayout firstRow1;
    public final PrimaryGradientButton chooserChatCall;
    public final GarbebexConstraintLayout chooserChatCallContainer;
    public final AppCompatImageView secondImage;
    public final TextView chooserChatCallSubText;
    /**
     * Join group: a constraint layout followed by three AppCompatTextView fields, all of one type.
     */
    public final GarbebexConstraintLayout joinLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView peopleJoined;
    public final AppCompatTextView pkBattle;
    public final PrimaryGradientButton chooserVideoCall;
    public final GarbebexConstraintLayout chooserVideoCallContainer;
    public final AppCompatImageView fourthImage;
    public final TextView chooserVideoCallSubText;
    /**
     * ContentLoadingProgressBar applies a minimum delay before show() takes effect and a minimum
     * visible time before hide(), so that timing holds only when it is toggled through those
     * calls.
     */
    public final ContentLoadingProgressBar progress;
    public final ThreeRowBinding model;
    /**
     * Typed only as View, so a view of any type can be passed for it.
     */
    public final View space;
    public BattleRoomCardBinding(DataBindingComponent _bindingComponent, View _root
        , PrimaryGradientButton chooserAudioCall, GarbebexConstraintLayout chooserAudioCallContainer,
        AppCompatImageView imageView, TextView chooserAudioCallSubText, AppCompatImageView chooserAvatar,
        FrameLayout chooserBody, LinearLayout
        chooserCallContainer, LinearLayout firstRow1, PrimaryGradientButton chooserChatCall,
        GarbebexConstraintLayout chooserChatCallContainer, AppCompatImageView secondImage, TextView
        chooserChatCallSubText, GarbebexConstraintLayout joinLayout, AppCompatTextView subtitleText,
        AppCompatTextView peopleJoined, AppCompatTextView pkBattle, PrimaryGradientButton
        chooserVideoCall, GarbebexConstraintLayout chooserVideoCallContainer, AppCompatImageView fourthImage, TextView chooserVideoCallSubText,
        ContentLoadingProgressBar progress, ThreeRowBinding model, View space) {
            // All 23 references are final and set once here, in field order. Same-typed pairs such
            // as chooserChatCall and chooserVideoCall, imageView and chooserAvatar, or subtitleText and peopleJoined still compile if
            // swapped.
            super(1, _root, _bindingComponent);
        // Assignments have no null checks, so a null argument is stored as is and fails only when
        // a caller dereferences that field.
        this.chooserAudioCall = chooserAudioCall;
        this.chooserAudioCallContainer = chooserAudioCallContainer;
        this.imageView = imageView;
        this.chooserAudioCallSubText = chooserAudioCallSubText;
        this.chooserAvatar = chooserAvatar;
        this.chooserBody = chooserBody;
        this.chooserCallContainer = chooserCallContainer;
        this.firstRow1 = firstRow1;
        this.chooserChatCall = chooserChatCall;
        this.chooserChatCallContainer = chooserChatCallContainer;
        this.secondImage = secondImage;
        this.chooserChatCallSubText = chooserChatCallSubText;
        this.joinLayout = joinLayout;
        this.subtitleText = subtitleText;
        this.peopleJoined = peopleJoined;
        this.pkBattle = pkBattle;
        this.chooserVideoCall = chooserVideoCall;
        this.chooserVideoCallContainer = chooserVideoCallContainer;
        this.fourthImage = fourthImage;
        this.chooserVideoCallSubText = chooserVideoCallSubText;
        this.progress = progress;
        this.model = model;
        this.space = space;
    }
}
