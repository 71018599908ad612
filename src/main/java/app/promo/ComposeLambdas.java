/*
 * Wraps five content objects from ActionButtonContent and PromoContent in
 * androidx.compose.runtime.internal.a_2 instances when the class loads, each with false and a
 * fixed integer key. Only the body, header and footer wrappers are kept in static fields.
 */
package app.promo;

public abstract class ComposeLambdas {
    public static final androidx.compose.runtime.internal.a_2 BODY_LAMBDA;
    public static final androidx.compose.runtime.internal.a_2 HEADER_LAMBDA;
    public static final androidx.compose.runtime.internal.a_2 FOOTER_LAMBDA;
    static {
        BODY_LAMBDA = new androidx.compose.runtime.internal.a_2(ActionButtonContent.BODY, false, 573289857);
        HEADER_LAMBDA = new androidx.compose.runtime.internal.a_2(ActionButtonContent.HEADER, false, -1901692682);
        FOOTER_LAMBDA = new androidx.compose.runtime.internal.a_2(PromoContent.FOOTER, false, -971142656);
        // No reference to these two instances is kept in this class.
        new androidx.compose.runtime.internal.a_2(PromoContent.ERROR_DIALOG, false, -1808275898);
        new androidx.compose.runtime.internal.a_2(PromoContent.SHIMMER, false, 1945853074);
    }
}
