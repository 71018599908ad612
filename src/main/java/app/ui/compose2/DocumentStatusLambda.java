/*
 * Replays the document status message composable with a captured status and flag word when called
 * with a Composer and an Integer. Both branches of invoke make the identical call, so the selector
 * stored at construction does not change what is rendered.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import functions.Function2;

import io.garbebex.profile.ui.documents.DocumentContentComposeKt;
import io.profile.domain.entity.ProfileDocuments$Status;

import state.ComposeUtils;

public final class DocumentStatusLambda implements Function2 {
    public final int selector;
    public final ProfileDocuments$Status status;
    /**
     * Caller-supplied bit word. Each branch ORs it with 1 before conversion.
     */
    public final int flags;

    public DocumentStatusLambda(ProfileDocuments$Status profileDocuments$Status, int i, int i2) {
            this.selector = i2;

            this.status = profileDocuments$Status;
            this.flags = i;
        }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A null second argument throws NullPointerException on unboxing in either branch.
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 of flags is set first, so a stored 2 is passed as 3, and an odd value such
                // as 3 is unchanged.
                int updateChangedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
                DocumentContentComposeKt.DocumentStatusMessage(this.status, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.flags | 1);
                DocumentContentComposeKt.DocumentStatusMessage(this.status, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
