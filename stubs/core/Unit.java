// A stand-in for kotlin.Unit under the name that the app's code uses (core.Unit): INSTANCE is
// kotlin.Unit itself, so the value that callbacks give back is Kotlin's own.
package core;

public final class Unit {
    private Unit() {
    }

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
