/*
 * Carries one int result to an IntConsumer so its delivery can be posted to an Executor. mode only
 * records which caller built it, since both switch branches call accept with the stored value.
 */
package compose.textinput;

import java.util.function.IntConsumer;

public final class IntConsumerRunnable implements Runnable {

    public final IntConsumer consumer;
    public final int value;

    public final int mode; // 0 from HandwritingGestureDispatcher, 1 from HandwritingGestureCompat

    public IntConsumerRunnable(IntConsumer consumer, int value, int mode) {
        this.mode = mode;
        this.consumer = consumer;
        this.value = value;
    }

    @Override public void run() {
        switch (mode) {
            case 0:
                consumer.accept(value);
                break;
            default:
                consumer.accept(value);
                break;
        }
    }
}
