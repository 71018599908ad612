/*
 * Immutable bundle of the text field state, the text style, and the singleLine and softWrap flags.
 * All instances share one static InputsPolicy built with 2, and toString lists all four fields.
 */
package compose.textinput;

import androidx.compose.ui.text.TextStyle;

public final class NonMeasureInputs {
    public final androidx.compose.foundation.text.input.internal.o_2 textFieldState;

    public final TextStyle textStyle;

    public final boolean singleLine;

    public final boolean softWrap;

    public NonMeasureInputs(final androidx.compose.foundation.text.input.internal.o_2 textFieldState,
            final TextStyle textStyle, final boolean singleLine, final boolean softWrap) {
        this.textFieldState = textFieldState;
        this.textStyle = textStyle;
        this.singleLine = singleLine;
        this.softWrap = softWrap;
    }

    public static final InputsPolicy policy = new InputsPolicy(2);


    @Override
    public String toString() {
        return
                "NonMeasureInputs" +
                        "(textFieldState=" + this.textFieldState +
                        ", textStyle=" + this.textStyle +
                        ", singleLine=" + this.singleLine +
                        ", softWrap=" + this.softWrap +
                        ')';
    }
}
