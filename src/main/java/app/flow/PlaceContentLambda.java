/*
 * Composable entry point that calls one of two screen functions again with the arguments it
 * captured. kind 0 calls SearchPlaceScreenKt.SearchPlaceContent, and any other kind calls
 * RacingHistoryUiKt.RacingHistoryScaffold. Each constructor fixes kind and stores its arguments in
 * shared, mostly Object-typed fields, and invoke casts them back to the types that constructor
 * took. The change flags it passes on come from the stored flags; the changed argument is only
 * unboxed.
 */
package app.flow;

import kotlin.Unit;

import app.ui.compose3.RacingHistoryState;
import app.ui.layout2.EmptyModifier;

import io.garbebex.games.ui.racing.history.RacingHistoryUiKt;
import io.search.internal.ui.place.SearchPlaceScreenKt;

import kotlin.jvm.functions.Function2;
import app.functions.NoArgCallback;
import app.functions.ValueCallback2;

import state.ComposeUtils;

public final class PlaceContentLambda implements Function2 {

    /**
     * Chooses the invoke branch: the first constructor sets 0, the second sets 1, and invoke
     * treats every non-zero value like 1.
     */
    public final int kind;
    /**
     * The two constructors put values of different types into these shared slots, so the runtime
     * type of each field depends on kind. Casting a field in the other branch would throw
     * ClassCastException.
     */
    public final Object shell;
    public final androidx.compose.foundation.lazy.f_2 header;
    public final Object body;
    public final Object footer;
    public final Object pager;
    public final NoArgCallback onClick;
    public final NoArgCallback onLongClick;
    public final Object scaffold;
    /**
     * Change flags captured at construction; invoke sets bit 0 on them before passing them on.
     */
    public final int flags;

    /**
     * invoke's kind 0 branch passes the fields back in exactly this parameter order, so in this
     * mode pager and scaffold hold ValueCallback2 values.
     */
    public PlaceContentLambda(EmptyModifier shell, SearchPlaceState body, androidx.compose.ui.focus.f_2 footer, androidx.compose.foundation.lazy.f_2 header, NoArgCallback onClick, ValueCallback2 pager, NoArgCallback onLongClick, ValueCallback2 scaffold, int flags) {
        this.kind = 0;
        this.shell = shell;
        this.body = body;
        this.footer = footer;
        this.header = header;
        this.onClick = onClick;
        this.pager = pager;
        this.onLongClick = onLongClick;
        this.scaffold = scaffold;
        this.flags = flags;
    }

    /**
     * invoke's default branch passes the fields back in this parameter order; in this mode body is
     * a second lazy f_2 value and scaffold is a Function2.
     */
    public PlaceContentLambda(RacingHistoryState shell, androidx.compose.foundation.lazy.f_2 header, androidx.compose.foundation.lazy.f_2 body, androidx.compose.material3.Q_2 footer, androidx.compose.foundation.pager.e_2 pager, NoArgCallback onClick, NoArgCallback onLongClick, Function2 scaffold, int flags) {
        this.kind = 1;
        this.shell = shell;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.pager = pager;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.scaffold = scaffold;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).intValue();
                // flags | 1 forces bit 0 on before updateChangedFlags, for example flags 0x10
                // becomes 0x11. The unboxing of changed throws if it is not an Integer.
                int changedFlags = ComposeUtils.updateChangedFlags(flags | 1);
                SearchPlaceScreenKt.SearchPlaceContent(
                        (EmptyModifier) shell,
                        (SearchPlaceState) body,
                        (androidx.compose.ui.focus.f_2) footer,
                        header,
                        onClick,
                        (ValueCallback2) pager,
                        onLongClick,
                        (ValueCallback2) scaffold,
                        composerArg,
                        changedFlags
                );
                return Unit.INSTANCE;
            }

            // Reached for kind 1 and for any other non-zero kind.
            default: {
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).intValue();
                int changedFlags = ComposeUtils.updateChangedFlags(flags | 1);
                RacingHistoryUiKt.RacingHistoryScaffold(
                        (RacingHistoryState) shell,
                        header,
                        (androidx.compose.foundation.lazy.f_2) body,
                        (androidx.compose.material3.Q_2) footer,
                        (androidx.compose.foundation.pager.e_2) pager,
                        onClick,
                        onLongClick,
                        (Function2) scaffold,
                        composerArg,
                        changedFlags
                );
                return Unit.INSTANCE;
            }
        }
    }
}
