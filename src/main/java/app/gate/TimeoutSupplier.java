/*
 * Supplies values from a shared BooleanGate, chosen by state: 0 returns a TypedHolder of two
 * suppliers over the same gate, with states 1 and 2; any other state yields 0L if the gate is
 * open, else -1L.
 */
package app.gate;

import app.ui.TypedHolder;

import callbacks.Provider;

public final class TimeoutSupplier implements Provider, bu.a_2 {
    public final int state;
    public final BooleanGate gate;

    public TimeoutSupplier(BooleanGate booleanGate, int i) {
        this.state = i;
        this.gate = booleanGate;
    }

    @Override
    public final Object invoke() {
        switch (this.state) {
            case 0:
                BooleanGate booleanGate = this.gate;
                return new TypedHolder(new TimeoutSupplier(booleanGate, 1), new TimeoutSupplier(booleanGate, 2));
            case 1:
                return !this.gate.open ? -1L : (long) 0;
            default:
                return !this.gate.open ? -1L : (long) 0;
        }
    }
}
