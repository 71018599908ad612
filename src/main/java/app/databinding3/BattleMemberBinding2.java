/*
 * Abstract binding base that holds twelve non-null view references for a battle member layout and
 * two nullable model fields, participant and battleMember. The constructor only stores the views
 * and passes 0 and the root to ViewDataBinding, so no fields are observed, matching
 * LOCAL_FIELD_COUNT. Subclasses supply setBattleMember, and nothing in this class assigns either
 * model field.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.garbebex.valtara.domain.entity.ChatParticipant;
import io.garbebex.valtara.domain.entity.battle.BattleMember;

public abstract class BattleMemberBinding2 extends androidx.databinding.ViewDataBinding {

    /**
     * Always 0, the same value the constructor passes as its first super argument.
     */
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final io.common.ui.views.lottie.GarbebexLottieView lottieView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat infoLayout;
    @NonNull
    public final FrameLayout avatarContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView leftIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rightIcon;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat actionLayout;
    @NonNull
    public final android.widget.FrameLayout videoContainer;
    @NonNull
    public final io.garbebex.valtara.component.live.engine.RtcCloudVideoView videoView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * Left null by this class; no setter for it is declared here.
     */
    @Nullable
    public ChatParticipant participant;
    /**
     * Starts null; this class never assigns it and leaves that to setBattleMember implementations
     * or other callers.
     */
    @Nullable
    public BattleMember battleMember;

    public BattleMemberBinding2(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , @NonNull android.widget.FrameLayout frameLayout
        , @NonNull android.widget.TextView titleText
        , @NonNull io.common.ui.views.lottie.GarbebexLottieView lottieView
        , @NonNull androidx.appcompat.widget.LinearLayoutCompat infoLayout
        , @NonNull FrameLayout avatarContainer
        , @NonNull androidx.appcompat.widget.AppCompatImageView leftIcon
        , @NonNull androidx.appcompat.widget.AppCompatImageView rightIcon
        , @NonNull androidx.appcompat.widget.LinearLayoutCompat actionLayout
        , @NonNull android.widget.FrameLayout videoContainer
        , @NonNull io.garbebex.valtara.component.live.engine.RtcCloudVideoView videoView
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout
        ) {
        // The @NonNull annotations are not enforced at runtime here; each view argument is stored
        // as given.
        super(0, _root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.lottieView = lottieView;
        this.infoLayout = infoLayout;
        this.avatarContainer = avatarContainer;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.actionLayout = actionLayout;
        this.videoContainer = videoContainer;
        this.videoView = videoView;
        this.contentLayout = contentLayout;
    }

    /**
     * Declared abstract, so each concrete subclass decides how the member is stored and which
     * views it refreshes.
     */
    public abstract void setBattleMember(BattleMember battleMember);
}
