/*
 * A composable wrapper shared by two screens. The constructor used decides both the mode and the
 * types stored in the Object fields. Mode 0 redraws GalleryContent. Mode 1 redraws BankScreen's
 * TextFieldWithLabel. invoke casts the Object fields back, so each instance must come from the
 * matching constructor.
 */
package app.compose2;

import app.ui.layout2.Modifier2;
import io.garbebex.profile.ui.bank.BankScreenKt;
import io.garbebex.profile.ui.gallery.GalleryContentComposeKt;
import kotlin.jvm.functions.Function2;
import functions.ValueCallback2;
import state.ComposeUtils;
import ticket.ChatPayload;
import kotlin.Unit;

import java.util.List;

public final class GalleryBankLambda2 implements Function2 {
    public final int mode;
    /**
     * The four Object fields change meaning by mode. In mode 0 they hold the modifier, payload,
     * item list and second callback. In mode 1 they hold the two strings and two focus objects.
     */
    public final Object title;
    public final Object subtitle;
    public final boolean enabled;
    public final Object focusRequester;
    public final Object nextFocus;
    public final ValueCallback2 onClick;
    public final int flags;
    public final int extraFlags;

    /**
     * This constructor yields mode 1, the labelled text field.
     */
    public GalleryBankLambda2(String str, String str2, boolean z, androidx.compose.ui.focus.f_2 focusRequester, androidx.compose.ui.focus.f_2 nextFocus, ValueCallback2 valueCallback2, int i, int i2) {
        this.mode = 1;
        this.title = str;
        this.subtitle = str2;
        this.enabled = z;
        this.focusRequester = focusRequester;
        this.nextFocus = nextFocus;
        this.onClick = valueCallback2;
        this.flags = i;
        this.extraFlags = i2;
    }

    /**
     * This constructor yields mode 0. The first callback goes into onClick and the second into
     * nextFocus. invoke hands them back to GalleryContent in that same order.
     */
    public GalleryBankLambda2(Modifier2 modifier2, ChatPayload chatPayload, boolean z, List list, ValueCallback2 valueCallback2, ValueCallback2 valueCallback22, int i, int i2) {
        this.mode = 0;
        this.title = modifier2;
        this.subtitle = chatPayload;
        this.enabled = z;
        this.focusRequester = list;
        this.onClick = valueCallback2;
        this.nextFocus = valueCallback22;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Only the lowest bit of the stored flags is forced on before the call. For
                // example, 6 becomes 7. extraFlags is passed through unchanged.
                GalleryContentComposeKt.GalleryContent((Modifier2) this.title, (ChatPayload) this.subtitle, this.enabled, (List) this.focusRequester, this.onClick, (ValueCallback2) this.nextFocus, composer, ComposeUtils.updateChangedFlags(this.flags | 1), this.extraFlags);
                return Unit.INSTANCE;
            default:
                BankScreenKt.TextFieldWithLabel((String) this.title, (String) this.subtitle, this.enabled, (androidx.compose.ui.focus.f_2) this.focusRequester, (androidx.compose.ui.focus.f_2) this.nextFocus, this.onClick, composer, ComposeUtils.updateChangedFlags(this.flags | 1), this.extraFlags);
                return Unit.INSTANCE;
        }
    }
}
