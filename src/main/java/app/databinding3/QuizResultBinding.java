/*
 * Abstract binding that holds twelve views on a GarbebexConstraintLayout root: a Group, an avatar
 * CircleImageView, a gradient button, a ProgressBar, an icon, an EffectView, four TextViews and a
 * GarbebexProgressView. It also holds a nullable mText. The constructor stores each view unchanged
 * after the super call. The static inflate builds an instance from one fixed layout id through
 * DataBindingUtil.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class QuizResultBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_ID;
    /**
     * A ConstraintLayout Group drives the visibility of every view it references, so changing its
     * visibility overrides visibility set on those views one by one.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group group;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    @NonNull
    public final io.common.ui.views.buttons.PrimaryGradientButton button;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final io.common.ui.views.background.GarbebexConstraintLayout rootLayout;
    @NonNull
    public final io.garbebex.valtara.ui.view.effects.EffectView effectView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final io.garbebex.valtara.ui.view.GarbebexProgressView progressView;
    /**
     * There is no accessor here; it starts null and nothing in this class writes it.
     */
    @Nullable
    public String mText;

    static {
        // Set in the static block, so DEFAULT_ID is not a compile-time constant.
        DEFAULT_ID = 0;
    }

    public QuizResultBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
        androidx.constraintlayout.widget.Group group,
        de.hdodenhof.circleimageview.CircleImageView avatarImage,
        io.common.ui.views.buttons.PrimaryGradientButton button,
        android.widget.ProgressBar progressBar,
        android.widget.ImageView iconImage,
        io.common.ui.views.background.GarbebexConstraintLayout rootLayout,
        io.garbebex.valtara.ui.view.effects.EffectView effectView,
        android.widget.TextView titleText,
        android.widget.TextView subtitleText,
        android.widget.TextView timeText,
        android.widget.TextView statusText,
        io.garbebex.valtara.ui.view.GarbebexProgressView progressView
    ) {
        super(0, _root, _bindingComponent);
        this.group = group;
        this.avatarImage = avatarImage;
        this.button = button;
        this.progressBar = progressBar;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.effectView = effectView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.progressView = progressView;
    }

    /** Inflates dialog_room_store_avatar_preview, the layout of this binding, into parent. */
    public static QuizResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The generic return type is inferred from this method's return type, and attachToParent
        // true adds the new root to parent at once.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558624, parent, attachToParent);
    }
}
