/*
 * Holds the arguments for one PromoScreenKt.ClaimButton call and replays that call when it is
 * invoked with a Composer. The stored modifier, color, onClick and extraFlags are passed through
 * unchanged, and the call returns q_2.a.
 */
package app.promo;

import VA.q_2;

import androidx.compose.runtime.Composer;

import io.garbebex.diamonds.ui.promo.PromoScreenKt;

import kB.n;

public final class PromoActionContent implements n {
    public final w0.n modifier;
    public final long color;
    public final kB.a_2 onClick;
    public final int flags;
    public final int extraFlags;

    public PromoActionContent(final w0.n modifier, final long color, final kB.a_2 onClick, final int flags, final int extraFlags) {
        this.modifier = modifier;
        this.color = color;
        this.onClick = onClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changed) {
        ((Number) changed).intValue();
        // The flags are passed with bit 0 set through k0.b.N. For example, flags 0 becomes 1
        // before that call.
        PromoScreenKt.ClaimButton(this.modifier, this.color, this.onClick, (Composer) composerObject, k0.b.N(this.flags | 0x1), this.extraFlags);
        return q_2.a;
    }
}
