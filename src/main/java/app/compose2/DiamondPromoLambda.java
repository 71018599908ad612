/*
 * A no-argument callback whose behaviour depends on mode. Most modes write Boolean.TRUE or
 * Boolean.FALSE into the shared MutableState and return Unit.INSTANCE. One mode flips the stored
 * Boolean. The other modes read the state and return a value taken from it. Those read modes cast
 * the held value to Number, InputState or ChatPayload, so the state passed in must hold the type
 * that its mode expects. Mode 13 formats the recorder duration as a clock string.
 */
package app.compose2;

import extensions.PayloadChecksKt;
import app.player.ui.InputState;
import io.garbebex.diamonds.ui.promo.PromoScreenKtKt;
import functions.Provider;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import state.ChatPayload;
import kotlin.Unit;

import java.util.Arrays;
import java.util.Locale;

public final class DiamondPromoLambda implements Provider {
    /**
     * Fixed at construction. It picks the single switch branch that every invoke call runs.
     */
    public final int mode;
    /**
     * Holds a different value type depending on mode. A value of the wrong type makes the cast in
     * invoke throw ClassCastException.
     */
    public final MutableState state;

    public DiamondPromoLambda(MutableState valueHolder, int i) {
        this.mode = i;
        this.state = valueHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                // Any Number subtype is accepted and widened or truncated to long by longValue.
                // Mode 4 does exactly the same.
                return ((Number) this.state.getValue()).longValue();
            case 4:
                return ((Number) this.state.getValue()).longValue();
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                TextStyle buttonTextStyle = PromoScreenKtKt.getTitleStyle();
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                return ((InputState) this.state.getValue()).getMediaInfo();
            case 9:
                return ((InputState) this.state.getValue()).getPlayerState();
            case 10:
                return ((InputState) this.state.getValue()).getRecordState();
            case 11:
                return ((InputState) this.state.getValue()).getConfiguration();
            case 12:
                return ((InputState) this.state.getValue()).getRecordState();
            case 13:
                // The duration is divided by 1000 with truncation toward zero, so only whole units
                // are shown. Example: 3,725,000 gives 3725. That yields hours 1, minutes 125/60 =
                // 2 and seconds 5, formatted as "01:02:05". The value 125,000 gives 125, hours 0,
                // and takes the short branch, "02:05".
                long longValue = ((InputState) this.state.getValue()).getRecorderDuration() / 1000;
                long hours = longValue / 3600;
                long minutes = (longValue % 3600) / 60;
                long seconds = longValue % 60;
                // The hours field appears only when it is non-zero. Each field is padded to at
                // least two digits, so 100 hours still prints as "100:00:00". The default Locale
                // decides which digits are used.
                return hours > 0 ? String.format(Locale.getDefault(), "%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3)) : String.format(Locale.getDefault(), "%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
            case 14:
                // A null result from getValueOrNull becomes 0L, so callers get a long either way.
                Long l = (Long) PayloadChecksKt.getValueOrNull((ChatPayload) this.state.getValue());
                return l != null ? l.longValue() : 0L;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 20:
                MutableState valueHolder = this.state;
                // Reads the current Boolean and writes back its negation. A null value throws
                // NullPointerException when it is unboxed.
                valueHolder.setValue(Boolean.valueOf(!((Boolean) valueHolder.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Any mode not listed above, including negative values and values above 28, ends up
            // here and sets TRUE.
            default:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
