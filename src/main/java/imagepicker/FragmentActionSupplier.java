/*
 * Supplies one action of the image picker sheet per switching_field value, run when invoke is
 * called.
 */
package imagepicker;

import androidx.activity.result.ActivityResultRegistry;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.auth.nav.MultiCallback;
import functions.ValueCallback2;

import app.ui.support2.AppUiUtils;

public final class FragmentActionSupplier implements Function0 {
    public final int switching_field;

    public final ImagePickerSheet fragment;

    public FragmentActionSupplier(ImagePickerSheet imagePickerSheet, int i) {
        this.switching_field = i;
        this.fragment = imagePickerSheet;
    }

    @Override
    public final Object invoke() {
        int i = this.switching_field;
        // Modes 0 and 1 read the hosting activity's ActivityResultRegistry through
        // requireActivity, so the sheet must be attached to an activity; they return
        // AppUiUtils.varargsToList of that registry.
        if (i != 0) {
            if (i != 1) {
                // Any other mode starts a camera capture through the sheet's image taker. The
                // resulting uri goes to a new MultiCallback in mode 1 on the same sheet, and
                // invoke returns Unit.INSTANCE.
                CameraImageCapture.captureImage(this.fragment.getImageTaker(), (ValueCallback2) uri -> {
                    new MultiCallback(this.fragment, 1).onResult(uri);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
            ActivityResultRegistry activityResultRegistry = this.fragment.requireActivity().getActivityResultRegistry();
            return AppUiUtils.varargsToList(activityResultRegistry);
        }
        ActivityResultRegistry activityResultRegistry2 = this.fragment.requireActivity().getActivityResultRegistry();
        return AppUiUtils.varargsToList(activityResultRegistry2);
    }
}
