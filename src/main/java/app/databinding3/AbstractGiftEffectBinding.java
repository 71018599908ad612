/*
 * Declares the view fields of a gift-effect layout: an icon, a preview, a thumb, a message text,
 * and background and overlay views inside a root constraint layout. It also holds a nullable flag
 * that the GiftEffectBinding subclass turns into the preview and thumb visibilities. The
 * constructor only stores the views it is handed and does no lookup of its own.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.ui.view.effects.GiftPreviewView;
import io.garbebex.valtara.ui.view.effects.ThumbView;

public abstract class AbstractGiftEffectBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Boxed so it can be null; GiftEffectBinding passes it through ViewDataBinding.t before choosing
     * visibilities.
     */
    public Boolean giftVisible;
    public final ImageView giftIcon;
    public final GiftPreviewView giftPreview;
    public final View backgroundView;
    public final ConstraintLayout rootLayout;
    public final View overlayView;
    public final TextView messageView;
    public final ThumbView thumbView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments arrive in a different order from the field declarations: textView is messageView,
     * imageView is giftIcon, view is backgroundView and view2 is overlayView.
     */
    public AbstractGiftEffectBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout, TextView textView, ImageView imageView, View view, GiftPreviewView giftPreviewView, ThumbView thumbView, View view2) {
        super(0, root, bindingComponent);
        this.rootLayout = constraintLayout;
        this.messageView = textView;
        this.giftIcon = imageView;
        this.backgroundView = view;
        this.giftPreview = giftPreviewView;
        this.thumbView = thumbView;
        this.overlayView = view2;
    }
}
