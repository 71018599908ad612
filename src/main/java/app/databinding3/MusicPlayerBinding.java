/*
 * Abstract binding for a music player panel with eight views, among them four ImageView controls,
 * a Material Slider and a gradient button. It also holds nullable viewModel and fragment
 * references. The constructor stores only the views and passes 4 to ViewDataBinding, the model
 * fields are never assigned here, and subclasses provide setClickListener.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;

import io.garbebex.valtara.ui.audio.options.music.widget.MusicPlayerFragment;
import io.garbebex.valtara.ui.audio.options.music.widget.MusicPlayerViewModel;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class MusicPlayerBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final ImageView nextButton;
    @NonNull
    public final ImageView previousButton;
    @NonNull
    public final ImageView shuffleButton;
    @NonNull
    public final Slider progressSlider;
    @NonNull
    public final PrimaryGradientButton actionButton;
    @NonNull
    public final TextView titleText;
    /**
     * Null until assigned outside this class; nothing here reads it.
     */
    @Nullable
    public MusicPlayerViewModel viewModel;
    @Nullable
    public MusicPlayerFragment fragment;

    public MusicPlayerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final ConstraintLayout root, final ImageView playButton, final ImageView nextButton, final ImageView previousButton, final ImageView shuffleButton, final Slider progressSlider, final PrimaryGradientButton actionButton, final TextView titleText) {
        // Passes 4 where the view-only bindings here pass 0.
        super(4, view, bindingComponent);
        this.root = root;
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.shuffleButton = shuffleButton;
        this.progressSlider = progressSlider;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    public abstract void setClickListener(@Nullable final View.OnClickListener p0);
}
