/*
 * A two-argument composable wrapper. It redraws GalleryStatusLabel with the stored modifier and
 * bank state and returns Unit.INSTANCE. The Integer argument is unboxed but not otherwise used.
 * Both switch branches make the same call.
 */
package app.compose2;

import app.profile2.BankState;
import app.ui.layout2.Modifier2;
import io.garbebex.profile.ui.gallery.GalleryContentComposeKt;
import kotlin.jvm.functions.Function2;
import state.ComposeUtils;
import kotlin.Unit;

public final class GalleryBankLambda implements Function2 {
    public final int mode;
    public final Modifier2 state;
    public final BankState bankState;

    /**
     * Only the last int is stored, as mode. The third parameter is not kept.
     */
    public GalleryBankLambda(Modifier2 modifier2, BankState bankState, int i, int i2) {
        this.mode = i2;
        this.state = modifier2;
        this.bankState = bankState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // A fixed 1 is passed through updateChangedFlags instead of any flags held by this
                // object.
                int changed = ComposeUtils.updateChangedFlags(1);
                GalleryContentComposeKt.GalleryStatusLabel(this.state, (BankState) this.bankState, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed1 = ComposeUtils.updateChangedFlags(1);
                GalleryContentComposeKt.GalleryStatusLabel(this.state, (BankState) this.bankState, composer, changed1);
                return Unit.INSTANCE;
        }
    }
}
