/*
 * BindingAdapters subclass with a shared INSTANCE created once at class load; the constructor
 * stays public.
 */
package app.resolve;

import binding3.BindingAdapters;

public final class NoValue extends BindingAdapters {
    public static final NoValue INSTANCE;

    static {
        NoValue noValue0 = new NoValue();
        INSTANCE = noValue0;
    }

    public NoValue() {
        super();
    }
}
