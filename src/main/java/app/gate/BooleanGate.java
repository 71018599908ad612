package app.gate;

import f5.g_2;

import l5.e_2;

public final class BooleanGate implements e_2 {
    public boolean open;

    public BooleanGate(boolean open) {
        this.open = open;
    }

    public BooleanGate() {
    }

    @Override
    public boolean a() {
        return this.open;
    }

    @Override
    public boolean b(g_2 dimension) {
        return this.open;
    }

    /**
     * Blocks until tryOpen succeeds. The loop re-checks the flag after every wakeup, including
     * spurious ones.
     */
    public synchronized void await() throws InterruptedException {
        while (!this.open) {
            wait();
        }
    }

    public synchronized void close() {
        this.open = false;
    }

    /**
     * Returns false when already open, so only the call that actually opens the gate wakes the
     * waiters.
     */
    public synchronized boolean tryOpen() {
        if (this.open) {
            return false;
        }
        this.open = true;
        notifyAll();
        return true;
    }
}
