package app.databinding3;

/**
 * The ids of the bindable properties that this package's bindings watch. _all (0) stands for a
 * change of every property at once.
 */
public class BR {
    public static final int _all = 0;
}
