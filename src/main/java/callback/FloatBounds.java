/*
 * Mutable holder of four float coordinates, top and end, printed with labels by toString.
 */
package callback;

public final class FloatBounds{

    public float topX;
    public float topY;
    public float endX;
    public float endY;

    @Override
    public final String toString() {
        return "Xtop: " + topX + ", YTop: " + topY + ", XEnd: " + endX
                + ", YEnd: " + endY;
    }
}
