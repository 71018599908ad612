/*
 * Replays one of three composables, chosen by kind, when invoked with a Composer and an Integer.
 * Kind 0 draws a toggle switch and kind 1 a toggle switch row, both from a Function0 and a
 * boolean; kind 2 shows a participant count from a Number. Each constructor fixes its kind, and
 * two constructors differ only in argument order, so swapping the arguments selects a different
 * kind.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;

import app.ui.support2.DbUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import state.ComposeUtils;

import util.EntityUtils;

import app.home.call.RoomCardUi;

public final class ComposeToggleLambda implements Function2 {
    final public int kind;
    final public Object value;
    final public boolean flag;
    final public int changed;

    /**
     * Putting the Function0 first gives kind 1, the row.
     */
    public ComposeToggleLambda( Function0 value, boolean z, int changed) {
        this.kind = 1;
        this.value = value;
        this.flag = z;
        this.changed = changed;
    }

    public ComposeToggleLambda(Number value, boolean z, int changed, int half1) {
        this.kind = 2;
        this.value = value;
        this.flag = z;
        this.changed = changed;
    }


    /**
     * Putting the boolean first gives kind 0, the plain switch.
     */
    public ComposeToggleLambda( boolean z, Function0 value, int changed) {
        this.kind = 0;
        this.flag = z;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke( Object p1, Object p2) {
        int kind = this.kind;
        int i ;
        Composer composer = (Composer)p1;
            ((Integer)p2).intValue();
            switch (kind) {
                case 0:{
                    // Kinds 0 and 1 pass the flags and composer before the action and the boolean.
                    i = ComposeUtils.updateChangedFlags(changed | 1);
                    boolean z =flag;
                    DbUtil.ToggleSwitch( i, composer, (Function0) value,z);
                    return Unit.INSTANCE;
                }
                case 1: {
                    int flags = ComposeUtils.updateChangedFlags(changed | 1);
                    boolean z = this.flag;
                    Function0 provider = (Function0) this.value;
                    EntityUtils.ToggleSwitchRow(flags, composer, provider, z);
                    return Unit.INSTANCE;

                }

                default: {
                    // Kind 2 builds its flags from 1 only and passes the saved changed value as a
                    // normal argument; for example, a changed of 2 arrives as 2.
                    int flags = ComposeUtils.updateChangedFlags(1);
                    boolean enabled = this.flag;
                    Number number = (Number)this.value;
                    int changed =this.changed;
                    RoomCardUi.ParticipantCount(number, enabled, changed, composer, flags);
                    return Unit.INSTANCE;

           }
        }

    }
}
