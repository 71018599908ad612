/*
 * BindingAdapters subclass with one shared INSTANCE built in the static initializer when the class
 * loads.
 */
package app.resolve;

import binding3.BindingAdapters;

public final class Placeholder extends BindingAdapters {
    public static final Placeholder INSTANCE;

    static {
        Placeholder placeholder0 = new Placeholder();
        INSTANCE = placeholder0;
    }

    public Placeholder() {
        super();
    }
}
