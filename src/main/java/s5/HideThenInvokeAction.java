/*
 * Clears a Boolean MutableState to false, then runs the wrapped callback and returns VA.q_2.a.
 */
package s5;

// 先将本地 Boolean 状态设为 false，再执行回调。
public final class HideThenInvokeAction implements kB.a_2 {
    public final int switchIndex;
    public final kB.a_2 action;
    public final androidx.compose.runtime.MutableState state;

    public HideThenInvokeAction(kB.a_2 action, androidx.compose.runtime.MutableState state, int switchIndex) {
        this.switchIndex = switchIndex;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The state is cleared before the callback runs, so anything the callback reads or
        // triggers already sees false.
        this.state.setValue(Boolean.FALSE);
        this.action.invoke();
        return VA.q_2.a;
    }
}
