/*
 * Holds absolute presets at the -1 and 1 biases, which keep the same side whatever the layout
 * direction, together with a shared empty stack-trace array and a class-equality helper.
 */
package app.ui.layout2;

public abstract class AlignmentPresets {
    public static final BiasAbsoluteAlignment absoluteStart = new BiasAbsoluteAlignment(-1.0f);
    public static final BiasAbsoluteAlignment absoluteEnd = new BiasAbsoluteAlignment(1.0f);
    public static final BiasAbsoluteHorizontalAlignment horizontalStart = new BiasAbsoluteHorizontalAlignment(-1.0f);
    public static final BiasAbsoluteHorizontalAlignment horizontalEnd = new BiasAbsoluteHorizontalAlignment(1.0f);

    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    /**
     * Compares exact runtime classes, so a subclass instance does not match; a null argument
     * throws NullPointerException.
     */
    public static final boolean haveSameClass(Object obj, Object obj2) {
        return obj.getClass() == obj2.getClass();
    }
}
