/*
 * Builds a lookup table with one slot per ProfileGallery.Status constant, sized from values(). The
 * first three slots are filled with 1, 2 and 3 so a switch can jump on the looked-up number. Each
 * store is wrapped in its own catch of NoSuchFieldError, so one failing step leaves its slot at 0
 * while the other slots are still filled.
 */
package app.compose2;

import io.profile.domain.entity.ProfileGallery;

public abstract class GalleryStatusMapping {
    public static final int[] $SwitchMap$io$profile$domain$entity$ProfileGallery$Status;

    static {
        int[] iArr = new int[ProfileGallery.Status.values().length];
        try {
            ProfileGallery.Status status = ProfileGallery.Status.Pending;
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ProfileGallery.Status status = ProfileGallery.Status.Pending;
            iArr[1] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ProfileGallery.Status status = ProfileGallery.Status.Pending;
            iArr[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$io$profile$domain$entity$ProfileGallery$Status = iArr;
    }
}
