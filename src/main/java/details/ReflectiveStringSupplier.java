/*
 * Wraps one string and, on invoke, returns whatever AppUiUtils.varargsToList gives for it.
 */
package details;

import kotlin.jvm.functions.Function0;

import app.ui.support2.AppUiUtils;

public final class ReflectiveStringSupplier implements Function0 {
    public final int switching_field;

    public final String value;

    public ReflectiveStringSupplier(String str, int i) {
        this.switching_field = i;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        String str = this.value;
        // Both cases make the same call, so switching_field does not change the result.
        switch (this.switching_field) {
            case 0:
                return AppUiUtils.varargsToList(str);
            default:
                return AppUiUtils.varargsToList(str);
        }
    }
}
