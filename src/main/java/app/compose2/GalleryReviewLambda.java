/*
 * A composable wrapper with three modes, each set by its own constructor. Mode 0 redraws
 * GalleryItems. Mode 1 redraws ReviewContent's ReviewActionButton. Mode 2 redraws the HomeToolbar
 * through BindingAdapters. The Object and Function fields are reused with different types per
 * mode, and invoke casts them back by mode. The trailing int of each constructor is not stored.
 */
package app.compose2;

import app.state2.BadgeState;
import app.ui.layout2.Modifier2;
import base.Function;
import kotlin.Unit;
import binding3.BindingAdapters;
import kotlin.jvm.functions.Function2;
import functions.Provider;
import functions.ValueCallback2;
import io.profile.domain.entity.ProfileReview;
import io.garbebex.profile.ui.gallery.GalleryContentComposeKt;
import io.garbebex.profile.ui.review.ReviewContentComposeKt;
import state.ComposeUtils;
import toolbar.HomeToolbarListener;

import java.util.List;

public final class GalleryReviewLambda implements Function2 {
    public final int mode;
    /**
     * In mode 0 this field holds a modifier, in mode 1 the ProfileReview, and in mode 2 the
     * toolbar listener.
     */
    public final Object review;
    public final boolean isSelected;
    public final Object items;
    /**
     * In mode 0 this field holds the second List, in mode 1 the second provider, and in mode 2 the
     * provider.
     */
    public final Object onSelect;
    /**
     * In mode 0 this field holds the ValueCallback2, in mode 1 the third provider, and in mode 2
     * the ValueCallback2.
     */
    public final Function onDismiss;

    public GalleryReviewLambda(ProfileReview profileReview, boolean z, Provider provider, Provider provider2, Provider provider3, int i) {
        this.mode = 1;
        this.review = profileReview;
        this.isSelected = z;
        this.items = provider;
        this.onSelect = provider2;
        this.onDismiss = provider3;
    }

    public GalleryReviewLambda(Modifier2 modifier2, List list, boolean z, List list2, ValueCallback2 valueCallback2, int i) {
        this.mode = 0;
        this.review = modifier2;
        this.items = list;
        this.isSelected = z;
        this.onSelect = list2;
        this.onDismiss = valueCallback2;
    }

    /**
     * The callback is stored in onDismiss and the provider in onSelect. The mode-2 branch reads
     * them back in the toolbar's order: callback, then provider.
     */
    public GalleryReviewLambda(HomeToolbarListener homeToolbarListener, BadgeState badgeState, boolean z, ValueCallback2 valueCallback2, Provider provider, int i) {
        this.mode = 2;
        this.review = homeToolbarListener;
        this.items = badgeState;
        this.isSelected = z;
        this.onDismiss = valueCallback2;
        this.onSelect = provider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Modes 0 and 1 pass a fixed 1 through updateChangedFlags. Mode 2 passes a fixed
                // 519.
                int changed = ComposeUtils.updateChangedFlags(1);
                GalleryContentComposeKt.GalleryItems((Modifier2) this.review, (List) this.items, this.isSelected, (List) this.onSelect, (ValueCallback2) this.onDismiss, composer, changed);
                return Unit.INSTANCE;
            case 1:
                int changed1 = ComposeUtils.updateChangedFlags(1);
                ReviewContentComposeKt.ReviewActionButton((ProfileReview) this.review, this.isSelected, (Provider) this.items, (Provider) this.onSelect, (Provider) this.onDismiss, composer, changed1);
                return Unit.INSTANCE;
            default:
                int changed2 = ComposeUtils.updateChangedFlags(519);
                BindingAdapters.HomeToolbar((HomeToolbarListener) this.review, (BadgeState) this.items, this.isSelected, (ValueCallback2) this.onDismiss, (Provider) this.onSelect, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
