/*
 * A composable wrapper with two modes that share one field layout. Mode 0 comes from the
 * ChatPayload-first constructor and redraws GalleryScreen. Mode 1 comes from the ReviewUiStore
 * constructor and redraws ReviewScaffold. In both modes the stored modifier, dialog flag, toolbar
 * listener, two callbacks, payload and badge state are passed back along with the current
 * Composer. The lowest bit of the stored flags is forced on before they go through
 * updateChangedFlags.
 */
package app.compose2;

import app.state2.BadgeState;
import app.ui.layout2.Modifier2;
import io.garbebex.profile.ui.gallery.GalleryContentComposeKt;
import io.garbebex.profile.ui.review.ReviewContentComposeKt;
import kotlin.jvm.functions.Function2;
import functions.ValueCallback2;
import reviews.ReviewUiStore;
import state.ComposeUtils;
import ticket.ChatPayload;
import kotlin.Unit;
import toolbar.HomeToolbarListener;

public final class GalleryReviewFactoryLambda implements Function2 {
    public final int mode;
    public final Modifier2 state;
    /**
     * This field holds the third ValueCallback2 in mode 0 and the ReviewUiStore in mode 1. invoke
     * casts it to match, so swapping constructors would throw ClassCastException.
     */
    public final Object onRetry;
    public final boolean showDialog;
    public final HomeToolbarListener reviewRequest;
    public final ValueCallback2 onEdit;
    public final ValueCallback2 onDelete;
    public final ChatPayload reviewData;
    public final BadgeState reviewSource;
    public final int flags;

    /**
     * Here the arguments are given in GalleryScreen's parameter order. The last of the three
     * callbacks lands in onRetry.
     */
    public GalleryReviewFactoryLambda(Modifier2 modifier2, ChatPayload reviewData, boolean z, HomeToolbarListener homeToolbarListener, BadgeState reviewSource, ValueCallback2 valueCallback2, ValueCallback2 valueCallback22, ValueCallback2 valueCallback23, int i) {
        this.mode = 0;
        this.state = modifier2;
        this.reviewData = reviewData;
        this.showDialog = z;
        this.reviewRequest = homeToolbarListener;
        this.reviewSource = reviewSource;
        this.onEdit = valueCallback2;
        this.onDelete = valueCallback22;
        this.onRetry = valueCallback23;
        this.flags = i;
    }

    /**
     * Here the payload and badge state come after the callbacks, matching ReviewScaffold's
     * parameter order. There is no third callback.
     */
    public GalleryReviewFactoryLambda(Modifier2 modifier2, ReviewUiStore reviewUiStore, boolean z, HomeToolbarListener homeToolbarListener, ValueCallback2 valueCallback2, ValueCallback2 valueCallback22, ChatPayload reviewData, BadgeState reviewSource, int i) {
        this.mode = 1;
        this.state = modifier2;
        this.onRetry = reviewUiStore;
        this.showDialog = z;
        this.reviewRequest = homeToolbarListener;
        this.onEdit = valueCallback2;
        this.onDelete = valueCallback22;
        this.reviewData = reviewData;
        this.reviewSource = reviewSource;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer and Integer arguments are unwrapped inside each branch rather than before
        // the switch. The Integer is unboxed and ignored.
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The bit-0 change to flags applies in both modes. For example, stored flags of 8
                // become 9 before updateChangedFlags.
                GalleryContentComposeKt.GalleryScreen(this.state, this.reviewData, this.showDialog, this.reviewRequest, this.reviewSource, this.onEdit, this.onDelete, (ValueCallback2) this.onRetry, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ReviewContentComposeKt.ReviewScaffold(this.state, (ReviewUiStore) this.onRetry, this.showDialog, this.reviewRequest, this.onEdit, this.onDelete, this.reviewData, this.reviewSource, composer2, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
