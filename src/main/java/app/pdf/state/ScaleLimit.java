/*
 * Immutable value type with a minimum, maximum and default page scale, following the same equality
 * rules as ActualScaleLimit; the instanceof checks keep the two types from ever comparing equal.
 */
package app.pdf.state;

import app.dispatch.ComposeNodeHelper;
import app.notifications.ComposeHelpersKt;

public final class ScaleLimit {
    public final float minPageScale;
    public final float maxPageScale;
    public final float defaultPageScale;

    public ScaleLimit(float minPageScale, float maxPageScale, float defaultPageScale) {
        this.minPageScale = minPageScale;
        this.maxPageScale = maxPageScale;
        this.defaultPageScale = defaultPageScale;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaleLimit)) {
            return false;
        }
        ScaleLimit scaleLimit = (ScaleLimit) obj;
        // Float.compare treats NaN as equal to itself and tells 0.0f apart from -0.0f, which ==
        // does not.
        if (Float.compare(this.minPageScale, scaleLimit.minPageScale) != 0 || Float.compare(this.maxPageScale, scaleLimit.maxPageScale) != 0 || Float.compare(this.defaultPageScale, scaleLimit.defaultPageScale) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash takes the minPageScale bits times 31, combines them with maxPageScale through
        // combineHash, then adds the defaultPageScale bits; it reads the same three fields as
        // equals, so equal objects get equal hashes.
        return Float.floatToIntBits(this.defaultPageScale) + ComposeNodeHelper.combineHash(this.maxPageScale, Float.floatToIntBits(this.minPageScale) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ScaleLimit(minPageScale=");
        sb.append(this.minPageScale);
        sb.append(", maxPageScale=");
        sb.append(this.maxPageScale);
        sb.append(", defaultPageScale=");
        return ComposeHelpersKt.appendFloatAndString(sb, this.defaultPageScale, ")");
    }
}
