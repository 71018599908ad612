/*
 * Runs one action and then a second, returning VA.q_2.a. The mode picks between two private paths
 * that do the same thing, so either mode gives the same result.
 */
package app.ui.compose5;

/**
 * Action that runs two actions one after the other; both modes behave the same.
 */
public final class SequentialAction implements kB.a_2 {
    public final int mode;
    public final kB.a_2 first;
    public final kB.a_2 second;

    public SequentialAction(kB.a_2 first,
            kB.a_2 second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (mode == 0) {
            return invokeMode0();
        } else {
            return invokeMode1();
        }
    }

    private Object invokeMode0() {
        // If first throws, second does not run and the exception reaches the caller.
        first.invoke();
        second.invoke();
        return VA.q_2.a;
    }

    private Object invokeMode1() {
        first.invoke();
        second.invoke();
        return VA.q_2.a;
    }
}
