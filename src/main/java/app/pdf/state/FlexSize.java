package app.pdf.state;

/**
 * Size2 subtype with no fields of its own that forwards both integers unchanged.
 */
public final class FlexSize extends Size2 {
    public FlexSize(int targetSdkVersion, int minSdkVersion) {
        super(targetSdkVersion, minSdkVersion);
    }
}
