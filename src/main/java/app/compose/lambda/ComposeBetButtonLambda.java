/*
 * Captures the arguments for one of two composables and replays the call when invoked with a
 * Composer and an Integer. Kind 0, set by the first constructor, draws a bet button from a label
 * action and two bet configurations. Kind 1, set by the second constructor, draws a switch setting
 * item from a string label, a string text and a one-argument change callback. The label, text and
 * onClick fields are typed Object so both shapes fit, and invoke casts them back for the kind in
 * use.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;

import app.ui.layout2.EmptyModifier;

import app.ui.layout2.Modifier2;

import app.ui.support2.DbUtil;

import io.garbebex.games.domain.entity.BetButtonConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import settings.GameUiHelpers;

import state.ComposeUtils;

public final class ComposeBetButtonLambda implements Function2 {
    public final int kind;
    public final Modifier2 modifier;
    /**
     * Holds a Function0 for kind 0 and a String for kind 1.
     */
    public final Object label;
    public final Object text;
    public final int index;
    public final boolean enabled;
    public final boolean selected;
    /**
     * Holds a second BetButtonConfiguration for kind 0 and a Function1 callback for kind 1.
     */
    public final Object onClick;
    public final int changed;

    public ComposeBetButtonLambda(Modifier2 modifier, int index, boolean enabled, boolean selected,
                          Function0 label, BetButtonConfiguration text, BetButtonConfiguration onClick, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.index = index;
        this.enabled = enabled;
        this.selected = selected;
        this.label = label;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
    }


    /**
     * Sets kind 1; the changed value stored here later goes to the setting item unmodified as its
     * last argument.
     */
    public ComposeBetButtonLambda(EmptyModifier modifier, String label, String text, int index,
                                  boolean enabled, boolean selected, Function1 onClick, int extra, int changed){
        this.kind = 1;
        this.modifier = modifier;
        this.label = label;
        this.text = text;
        this.index = index;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;

    }

    @Override
    public final Object invoke( Object p1,  Object p2) {
        int flags;
        switch (kind) {
            case 0:{
                Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                // Kind 0 derives its flags from the saved mask with bit 0 set; for example, 4
                // becomes 5.
                flags = ComposeUtils.updateChangedFlags(changed | 1);
                BetButtonConfiguration configuration = (BetButtonConfiguration)text;
                BetButtonConfiguration onClickConfiguration = (BetButtonConfiguration)onClick;
                DbUtil.BetButton(
                        modifier,
                        index,
                        enabled,
                        selected,
                        (Function0)label,
                        configuration,
                        onClickConfiguration,
                        composer,
                        flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                // Kind 1 builds its flags from the constant 1 rather than from changed, and passes
                // the saved changed value in the final parameter instead. For example, a stored
                // changed of 8 arrives as defaultFlags 8.
                flags = ComposeUtils.updateChangedFlags(1);

                Function1 callback = (Function1)onClick;
                int defaultFlags = changed;
                GameUiHelpers.SwitchSettingItem((EmptyModifier)modifier, (String)label, (String)text, index, enabled, selected, callback, composer, flags, defaultFlags);
            }
        }
        // Kind 1 falls out of the switch and returns Unit here.
        return Unit.INSTANCE;
    }
}
