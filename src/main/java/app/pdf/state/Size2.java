/*
 * Abstract base that holds two integers for the size subtypes, set once by the constructor.
 */
package app.pdf.state;

public abstract class Size2 {
    public final int targetSdkVersion;
    public final int minSdkVersion;

    public Size2(int targetSdkVersion, int minSdkVersion) {
        this.targetSdkVersion = targetSdkVersion;
        this.minSdkVersion = minSdkVersion;
    }
}
