/*
 * Replays a price composable with stored text, index and flags. Id 0 calls PromoScreenKt.PriceTag
 * and any other id calls PriceLabel. Both pass flags with bit 0 set through k0.b.N and return
 * q_2.a, and the flags sent on come from the stored field rather than from changed.
 */
package app.promo;

import VA.q_2;

import androidx.compose.runtime.Composer;

import io.garbebex.diamonds.ui.promo.PromoScreenKt;

import kB.n;

public final class PromoTextContent implements n {
    public final int id;
    public final String text;
    public final int index;
    public final int flags;

    /**
     * The constructor's argument order differs from the field order: id comes last here.
     */
    public PromoTextContent(final String text, final int index, final int flags, final int id) {
        this.id = id;
        this.text = text;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changed) {
        final int id = this.id;
        final Composer composer = (Composer) composerObject;
        ((Number) changed).intValue();
        switch (id) {
            case 0:
                PromoScreenKt.PriceTag(this.text, this.index, composer, k0.b.N(this.flags | 0x1));
                return q_2.a;
            default:
                PromoScreenKt.PriceLabel(this.text, this.index, composer, k0.b.N(this.flags | 0x1));
                return q_2.a;
        }
    }
}
