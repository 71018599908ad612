/*
 * A Size2 variant with no state of its own; it only forwards both integers.
 */
package app.pdf.state;

public final class FixedSize extends Size2 {
    public FixedSize(int targetSdkVersion, int minSdkVersion) {
        super(targetSdkVersion, minSdkVersion);
    }
}
