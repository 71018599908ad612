/*
 * Abstract binding that holds the root constraint layout, the gift effect view and the live gifts
 * view of one layout as final fields, so subclasses and callers can reach them directly.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.ui.video.gift.LiveGiftsView;
import io.garbebex.valtara.ui.view.effects.GiftEffectView;

public abstract class GiftOverlayBinding extends ViewDataBinding {
    public static final int sBindingIndex;
    public final ConstraintLayout constraintLayout;
    public final GiftEffectView giftEffectView;
    public final LiveGiftsView liveGiftsView;

    static {
        sBindingIndex = 0;
    }

    public static GiftOverlayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Delegates to DataBindingUtil with a layout id fixed here, so the result always comes
        // from that one layout. The cast to GiftOverlayBinding is inferred from the return type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 0x7f0d0224, parent, attachToParent);
    }

    public GiftOverlayBinding(DataBindingComponent component, View view, ConstraintLayout constraintLayout, GiftEffectView giftEffectView, LiveGiftsView liveGiftsView) {
        super(0, view, component);
        this.constraintLayout = constraintLayout;
        this.giftEffectView = giftEffectView;
        this.liveGiftsView = liveGiftsView;
    }
}
