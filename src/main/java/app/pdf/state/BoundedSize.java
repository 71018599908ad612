/*
 * A Size2 that keeps both constructor integers unchanged and stores a visible flag alongside them.
 */
package app.pdf.state;

public final class BoundedSize extends Size2 {
    public final boolean visible;

    public BoundedSize(int targetSdkVersion, int minSdkVersion, boolean visible) {
        super(targetSdkVersion, minSdkVersion);
        this.visible = visible;
    }
}
