/*
 * Abstract binding that keeps only an image view and a card view, both set once in the
 * constructor, with no model variable to bind.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

public abstract class CardImageBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Final, so the reference is fixed for the life of the binding even when the view's content
     * changes.
     */
    public final AppCompatImageView imageView;

    public final MaterialCardView cardView;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            AppCompatImageView imageView, MaterialCardView cardView) {
        super(0, root, bindingComponent);
        this.imageView = imageView;
        this.cardView = cardView;
    }

}
