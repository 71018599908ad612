/*
 * Turns a one-argument callback and an OrderHistoryItem into a no-argument function: invoke hands
 * the stored item to the callback and returns q_2.a.
 */
package app.history.ui;

import VA.q_2;

import kB.k_2;

import history.OrderHistoryItem;

public final class CallbackInvoker implements kB.a_2 {
    public final OrderHistoryItem argument;
    public final k_2 callback;
    public final int variant;

    public CallbackInvoker(k_2 callback, OrderHistoryItem orderHistoryItem, int variant) {
        this.variant = variant;
        this.callback = callback;
        argument = orderHistoryItem;
    }

    private Object runCallback() {
        this.callback.invoke(this.argument);
        return q_2.a;
    }

    private Object runCallbackDefault() {
        this.callback.invoke(this.argument);
        return q_2.a;
    }

    @Override
    public final Object invoke() {
        // Variant 0 and every other value run the same invocation of callback with argument, so
        // the choice does not change what happens.
        switch (variant) {
            case 0:
                return runCallback();
            default:
                return runCallbackDefault();
        }
    }
}
