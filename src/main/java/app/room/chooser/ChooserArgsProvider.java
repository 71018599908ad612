/*
 * Supplies a value on demand from a CallChooserFragment's argument bundle, and kind decides which
 * value. Kind 0 reads the parcelable stored under "args_chooser" as a CallFeature and converts it
 * with AppUiUtils.toParameters. Every other kind reads the serializable stored under "arg_filter"
 * and returns it as a CallController.FilterType.
 */
package app.room.chooser;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import callbacks.Provider;

import io.garbebex.valtara.ui.oto.chooser.CallChooserFragment;
import io.valtara.domain.entity.call.CallFeature;
import io.valtara.domain.manager.CallController;

import java.io.Serializable;

import app.ui.support2.AppUiUtils;

public final class ChooserArgsProvider implements Provider {

    /**
     * 0 selects the call-feature branch, which has no fallback; any other value selects the filter
     * branch, which always yields a FilterType.
     */
    public final int kind;

    public final CallChooserFragment fragment;

    public ChooserArgsProvider(CallChooserFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    Bundle arguments = fragment.getArguments();
                    if (arguments != null) {
                        CallFeature feature = (CallFeature) arguments.getParcelable("args_chooser");
                        if (feature != null) {
                            return AppUiUtils.toParameters(feature);
                        }
                    }
                    // Thrown both when the fragment has no arguments bundle and when the
                    // "args_chooser" key is absent or holds null.
                    throw new IllegalArgumentException("Forget to pass call feature argument");
                }
            default:
                {
                    Bundle arguments = fragment.getArguments();
                    CallController.FilterType type = null;
                    Serializable serializable;
                    if (arguments != null) {
                        serializable = arguments.getSerializable("arg_filter");
                    } else {
                        serializable = null;
                    }
                    // instanceof is false for null, so a missing bundle, a missing key or a value
                    // of another type all leave type null.
                    if (serializable instanceof CallController.FilterType) {
                        type = (CallController.FilterType) serializable;
                    }
                    // For example, with no "arg_filter" entry the result is FilterType.All; a
                    // stored FilterType is returned unchanged.
                    return type == null ? CallController.FilterType.All : type;
                }
        }
    }
}
