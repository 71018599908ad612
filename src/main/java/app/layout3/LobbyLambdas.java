/*
 * Holds two shared composable lambdas, built once in the static initializer. Each wraps one
 * SingleItemContent row variant, plain or accent, with its own fixed numeric key.
 */
package app.layout3;

public abstract class LobbyLambdas {
    public static final androidx.compose.runtime.internal.a_2 contentLambda;
    public static final androidx.compose.runtime.internal.a_2 contentLambdaAlt;

    static {
        SingleItemContent plainContent = SingleItemContent.ROW_PLAIN;
        contentLambda = new androidx.compose.runtime.internal.a_2(plainContent, false, -1865635794);
        SingleItemContent accentContent = SingleItemContent.ROW_ACCENT;
        contentLambdaAlt = new androidx.compose.runtime.internal.a_2(accentContent, false, 1965998966);
    }
}
