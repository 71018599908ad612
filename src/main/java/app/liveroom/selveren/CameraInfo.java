/*
 * Mutable holder of four camera flags that start as front-facing, unmuted, mirrored and enabled;
 * equals and hashCode both read all four fields, so two instances match only when every flag
 * matches.
 */
package app.liveroom.selveren;

public final class CameraInfo {
    public boolean isFront = true;
    public boolean isMuted = false;
    public boolean isMirror = true;
    public boolean isCameraEnabled = true;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CameraInfo)) {
            return false;
        }
        CameraInfo that = (CameraInfo) object;
        if (isFront != that.isFront) {
            return false;
        }
        if (isMuted != that.isMuted) {
            return false;
        }
        if (isMirror != that.isMirror) {
            return false;
        }
        return isCameraEnabled == that.isCameraEnabled;
    }

    @Override
    public final int hashCode() {
        // Folds the flags with 31 using Boolean's 1231/1237 codes, so the defaults give 37900870;
        // the value follows the public fields, so changing one after use as a hash key hides the
        // instance.
        int result = isFront ? 1231 : 1237;
        result = 31 * result + (isMuted ? 1231 : 1237);
        result = 31 * result + (isMirror ? 1231 : 1237);
        result = 31 * result + (isCameraEnabled ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        return "CameraInfo(isFront=" + isFront + ", isMuted=" + isMuted + ", isMirror=" + isMirror
                + ", isCameraEnabled=" + isCameraEnabled + ")";
    }
}
