/*
 * Holds direct references to the views of a card layout (the card, four text views and one image
 * view) so callers reach them without looking them up by id. The constructor only stores each view
 * it is given; it sets no values and watches no data.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardTextBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Stays 0. The constructor passes the same 0 to the superclass as its first argument.
     */
    public static final int LOCAL_FIELD_COUNT;

    public final MaterialCardView cardView;

    public final MaterialTextView firstTextView;

    public final MaterialTextView secondTextView;

    public final MaterialTextView thirdTextView;

    public final ImageView imageView;

    public final MaterialTextView fourthTextView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public CardTextBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, MaterialCardView cardView,
        MaterialTextView firstTextView, MaterialTextView secondTextView, MaterialTextView thirdTextView,
        ImageView imageView, MaterialTextView fourthTextView) {
        super(0, _root, _bindingComponent);
        this.cardView = cardView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.imageView = imageView;
        this.fourthTextView = fourthTextView;
    }
}
