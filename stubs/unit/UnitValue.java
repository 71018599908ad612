// A stand-in for kotlin.Unit under the other name that the app's code uses (unit.UnitValue): INSTANCE is kotlin.Unit
// itself.
package unit;

public final class UnitValue {
    private UnitValue() {
    }

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
