/*
 * A boolean flag that threads can block on: await waits on this object's monitor while it is
 * false, tryOpen sets it and wakes all waiters (false if already set), and close clears it.
 */
package app.gate;

public final class BooleanGate {
    public boolean open;

    public BooleanGate(boolean open) {
        this.open = open;
    }

    public BooleanGate() {
    }

    public boolean a() {
        return this.open;
    }

    public boolean b(Object dimension) {
        return this.open;
    }

    public synchronized void await() throws InterruptedException {
        while (!this.open) {
            wait();
        }
    }

    public synchronized void close() {
        this.open = false;
    }

    public synchronized boolean tryOpen() {
        if (this.open) {
            return false;
        }
        this.open = true;
        notifyAll();
        return true;
    }
}
