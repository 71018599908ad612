// A stand-in for the blur settings of the Blurry library (jp.wasabeef.blurry.BlurFactor, not public
// there) under the shrunk name the app's code uses: the size of the source, the blur radius, the
// colour laid over it and the down-sampling factor. sa.u0_2.c0 hands them on to Blurry.
package UA;

public final class a_2 {
    /** Width of the source bitmap. */
    public int a;
    /** Height of the source bitmap. */
    public int b;
    /** Blur radius. */
    public int c = 25;
    /** Colour laid over the source before blurring (0: none). */
    public int d = 0;
    /** Down-sampling factor. */
    public int e = 1;
}
