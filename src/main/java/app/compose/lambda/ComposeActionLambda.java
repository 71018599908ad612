/*
 * Stores the arguments of one of three composable calls and replays that call when invoked with a
 * Composer and an Integer. The kind field picks the call: 0 draws a racing bet button, 1 draws a
 * regular chat message, and any other value shows the confirm dialog. The first and second slots
 * are untyped and each branch casts them back, so the constructor used must store the types that
 * its kind expects.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;

import app.chat.message.MessageEntity;

import appcheck.AppCheckState;

import compose.ServiceDependencies;

import io.garbebex.games.domain.entity.BetButtonConfiguration;

import io.garbebex.games.ui.racing.game.betting.item.RacingBetButtonKt;

import io.garbebex.help.ui.chat.component.ChatMessageContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import state.ComposeUtils;

public final class ComposeActionLambda implements Function2 {
    final public int kind;
    final public Object first;
    final public boolean flag;
    final public Object second;
    final public int changed;

    /**
     * General constructor: the caller supplies kind, and first and second must hold the types that
     * this kind's branch casts to.
     */
    public ComposeActionLambda(Object first, boolean flag, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer)p1;
        Integer changedArg = (Integer)p2;
        switch(kind){
            case 0:{
                // The Integer argument is only class-checked or unboxed, which throws on null; its
                // value is never used.
                changedArg.getClass();
                // Bit 0 is set on the captured changed mask before it is passed on; for example, a
                // saved 6 goes in as 7.
                int flags = ComposeUtils.updateChangedFlags(changed | 1);
                kB.p_2 callback = (kB.p_2)this.second;
                RacingBetButtonKt.RacingBetButton((BetButtonConfiguration)this.first, flag, callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                changedArg.getClass();
                int flags = ComposeUtils.updateChangedFlags(changed | 1);
                MessageEntity entity = (MessageEntity)first;
                ServiceDependencies dependencies = (ServiceDependencies)second;
                ChatMessageContentKt.RegularMessage(entity, flag, dependencies, composer, flags);
                return Unit.INSTANCE;
            }
            default:{
                changedArg.intValue();
                int flags = ComposeUtils.updateChangedFlags(changed | 1);
                AppCheckState.ConfirmDialog(flag, (Function0)first, (Function0)second, composer, flags);
                return Unit.INSTANCE;
            }
        }

        }

    /**
     * Fixes kind at 2, so invoke takes the default branch and shows the confirm dialog with the
     * two stored actions.
     */
    public ComposeActionLambda(boolean flag, Function0 first, Function0 second, int changed) {
        kind = 2;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }
}
