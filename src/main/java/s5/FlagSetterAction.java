/*
 * Writes a Boolean into a Compose MutableState, with the write chosen once by switchIndex at
 * construction.
 */
package s5;

// 用于设置或切换本地 Boolean 状态的回调。
public final class FlagSetterAction implements kB.a_2 {
    public final int switchIndex;
    public final androidx.compose.runtime.MutableState state;

    public FlagSetterAction(androidx.compose.runtime.MutableState state, int switchIndex) {
        this.switchIndex = switchIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 4 set true, 5 and 6 set false, 7 and 8 flip the current value, and any
        // other index sets false. For example, index 7 on a state holding false leaves it holding
        // true.
        switch (switchIndex) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return VA.q_2.a;
            }
            case 5:
            case 6: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return VA.q_2.a;
            }
            case 7:
            case 8: {
                androidx.compose.runtime.MutableState state = this.state;
                // Flipping casts and unboxes the current value, so the state must already hold a
                // non-null Boolean or this throws.
                state.setValue(!((Boolean) state.getValue()));
                return VA.q_2.a;
            }
            default: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return VA.q_2.a;
            }
        }
    }
}
