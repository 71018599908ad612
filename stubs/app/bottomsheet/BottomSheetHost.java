// Material's BottomSheetDialog under the other name that the app's Java code extends
// (app.bottomsheet.BottomSheetHost): a BottomSheetDialog with the (context, theme) constructor.
package app.bottomsheet;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BottomSheetHost extends BottomSheetDialog {
    public BottomSheetHost(Context context, int theme) {
        super(context, theme);
    }
}
