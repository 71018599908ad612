/*
 * Size2 subtype that stores nothing extra and passes both integers to Size2.
 */
package app.pdf.state;

public final class RatioSize extends Size2 {
    public RatioSize(int targetSdkVersion, int minSdkVersion) {
        super(targetSdkVersion, minSdkVersion);
    }
}
