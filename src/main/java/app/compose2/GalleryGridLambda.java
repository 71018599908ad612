/*
 * A composable wrapper that holds one modifier, ticket state and action callback. It redraws
 * GalleryTitle in mode 0 and GalleryItemCard in every other mode. Both calls get the same three
 * stored arguments and the current Composer. The Integer argument is unboxed but not otherwise
 * used.
 */
package app.compose2;

import app.ui.layout2.Modifier2;
import kotlin.jvm.functions.Function2;
import functions.ValueCallback2;
import state.ComposeUtils;
import io.garbebex.profile.ui.gallery.GalleryContentComposeKt;
import help.ticket.TicketState;
import kotlin.Unit;

public final class GalleryGridLambda implements Function2 {
    public final int mode;
    public final Modifier2 state;
    public final TicketState uiState;
    public final ValueCallback2 onAction;

    /**
     * Only i2 is kept, as mode. The preceding int is not stored.
     */
    public GalleryGridLambda(Modifier2 modifier2, TicketState ticketState, ValueCallback2 valueCallback2, int i, int i2) {
        this.mode = i2;
        this.state = modifier2;
        this.uiState = ticketState;
        this.onAction = valueCallback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Both branches pass a fixed 65 through updateChangedFlags, not a value held by
                // this object.
                int changed = ComposeUtils.updateChangedFlags(65);
                GalleryContentComposeKt.GalleryTitle(this.state, (TicketState) this.uiState, (ValueCallback2) this.onAction, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed1 = ComposeUtils.updateChangedFlags(65);
                GalleryContentComposeKt.GalleryItemCard(this.state, (TicketState) this.uiState, (ValueCallback2) this.onAction, composer, changed1);
                return Unit.INSTANCE;
        }
    }
}
