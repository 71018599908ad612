/*
 * Abstract binding that wraps a single BlurredImageView and passes 0 with the root to
 * ViewDataBinding, observing no fields.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;

import io.garbebex.valtara.ui.view.BlurredImageView;

public abstract class BlurredImageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final BlurredImageView blurredImage;

    public BlurredImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, BlurredImageView blurredImage) {
        super(0, root, bindingComponent);
        this.blurredImage = blurredImage;
    }
}
