/*
 * Chooser item that holds one float value, fixed at construction.
 */
package app.images;

public final class DimensionValue extends ChooserItem {
    public final float value;

    public DimensionValue(float value) {
        this.value = value;
    }
}
