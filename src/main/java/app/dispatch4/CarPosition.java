/*
 * Immutable value of a float car position, an index within a group and the group size; equals,
 * hashCode and toString all use the three fields.
 */
package app.dispatch4;

public final class CarPosition {
    public final float carPosition;
    public final int groupSize;
    public final int positionInGroup;

    /**
     * Arguments are position, positionInGroup, then groupSize, the same order toString prints
     * them.
     */
    public CarPosition(float f, int n, int n2) {
        this.carPosition = f;
        this.positionInGroup = n;
        this.groupSize = n2;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CarPosition)) {
            return false;
        }
        CarPosition other = (CarPosition)object;
        // Float.compare counts NaN equal to NaN and 0.0f unequal to -0.0f, which keeps equals in
        // line with floatToIntBits in hashCode.
        if (Float.compare(this.carPosition, other.carPosition) == 0) {
            if (this.positionInGroup != other.positionInGroup) {
                return false;
            }
            if (this.groupSize != other.groupSize) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Example: 1.0f, 2, 3 hashes as (1065353216*31+2)*31+3, wrapping on int overflow.
        return ((Float.floatToIntBits(this.carPosition) * 31 + this.positionInGroup) * 31 + this.groupSize);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CarPosition(carPosition=");
        stringBuilder.append(this.carPosition);
        stringBuilder.append(", positionInGroup=");
        stringBuilder.append(this.positionInGroup);
        stringBuilder.append(", groupSize=");
        stringBuilder.append(this.groupSize);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
