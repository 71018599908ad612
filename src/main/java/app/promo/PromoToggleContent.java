/*
 * Replays PromoScreenKt.ClaimSnackbar with the stored enabled flag when it is invoked with a
 * Composer, and returns q_2.a.
 */
package app.promo;

import VA.q_2;

import androidx.compose.runtime.Composer;

import io.garbebex.diamonds.ui.promo.PromoScreenKt;

import kB.n;

public final class PromoToggleContent implements n {
    public final boolean enabled;
    public final int flags;

    public PromoToggleContent(final boolean enabled, final int flags) {
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changed) {
        ((Number) changed).intValue();
        // ClaimSnackbar takes the k0.b.N flags value first and the boolean last, and the flags get
        // bit 0 set.
        PromoScreenKt.ClaimSnackbar(k0.b.N(this.flags | 0x1), (Composer) composerObject, this.enabled);
        return q_2.a;
    }
}
