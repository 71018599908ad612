/*
 * Immutable holder for a page count, landscape flag and rotation, each fixed at construction.
 */
package app.model4;

public final class PageInfo {
    public final int pageCount;
    public final boolean landscape;
    public final int rotation;

    public PageInfo(int pageCount, boolean landscape, int rotation) {
        this.pageCount = pageCount;
        this.landscape = landscape;
        this.rotation = rotation;
    }
}
