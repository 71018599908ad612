/*
 * Immutable value type holding a minimum, maximum and default page scale, with equality, hashing
 * and text form all built from these three fields.
 */
package app.pdf.state;

import app.dispatch.ComposeNodeHelper;
import app.notifications.ComposeHelpersKt;

public final class ActualScaleLimit {
    public final float minPageScale;
    public final float maxPageScale;
    public final float defaultPageScale;

    public ActualScaleLimit(float minPageScale, float maxPageScale, float defaultPageScale) {
        this.minPageScale = minPageScale;
        this.maxPageScale = maxPageScale;
        this.defaultPageScale = defaultPageScale;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActualScaleLimit)) {
            return false;
        }
        ActualScaleLimit actualScaleLimit = (ActualScaleLimit) obj;
        // Float.compare is used instead of ==, so two NaN values count as equal while 0.0f and
        // -0.0f do not; hashCode below must stay consistent with this.
        if (Float.compare(this.minPageScale, actualScaleLimit.minPageScale) != 0 || Float.compare(this.maxPageScale, actualScaleLimit.maxPageScale) != 0 || Float.compare(this.defaultPageScale, actualScaleLimit.defaultPageScale) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes all three fields: the raw bits of minPageScale times 31 go into combineHash
        // together with maxPageScale, and the bits of defaultPageScale are added last.
        return Float.floatToIntBits(this.defaultPageScale) + ComposeNodeHelper.combineHash(this.maxPageScale, Float.floatToIntBits(this.minPageScale) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ActualScaleLimit(minPageScale=");
        sb.append(this.minPageScale);
        sb.append(", maxPageScale=");
        sb.append(this.maxPageScale);
        sb.append(", defaultPageScale=");
        return ComposeHelpersKt.appendFloatAndString(sb, this.defaultPageScale, ")");
    }
}
