/*
 * Builds one constant annotated title at class load: the text ASTRO followed by LIVE, with LIVE
 * under a single style.
 */
package app.ui5;

import D0.N_2;

import ui.text.z_2;

public abstract class BrandText {
    public static final androidx.compose.ui.text.AnnotatedString title;

    static {
        c1.b builder = new c1.b();
        builder.d("ASTRO");
        // "LIVE" is appended inside the pushed colour span
        int styleIndex = builder.f(new z_2(N_2.d(4294920264L), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
        try {
            builder.d("LIVE");
        } finally {
            builder.e(styleIndex);
        }
        title = builder.g();
    }
}
