/*
 * Stateless singleton that passes a pixel radius straight to RippleDrawable.setRadius, which is
 * available from API 23.
 */
package app.ripple;

import android.graphics.drawable.RippleDrawable;

public final class RippleRadiusApplier {
    public static final RippleRadiusApplier INSTANCE = new RippleRadiusApplier();

    public final void setRippleRadius(RippleDrawable rippleDrawable, int radiusPx) {
        rippleDrawable.setRadius(radiusPx);
    }
}
