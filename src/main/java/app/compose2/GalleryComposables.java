/*
 * Creates one static wrapper around GalleryComposableBlock.INSTANCE when the class initializes,
 * using a false flag and a fixed integer key.
 */
package app.compose2;

public abstract class GalleryComposables {
    public static final androidx.compose.runtime.internal.a_2 composableLambda;

    static {
        GalleryComposableBlock lambdaImpl = GalleryComposableBlock.INSTANCE;
        composableLambda = new androidx.compose.runtime.internal.a_2(lambdaImpl,false,1410103780);
    }
}
