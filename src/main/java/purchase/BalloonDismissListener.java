/*
 * Runs popup teardown chosen by variant. Variant 0 detaches an EffectPlanPickerPopup from its view
 * model, cancels the view model's job if one is set, runs the argument as a callback and clears
 * planSelectedListener. Variant 1 puts the white drop-down arrow back on an edit text. Other
 * values do nothing.
 */
package purchase;

import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;

import io.garbebex.app.R;
import io.garbebex.valtara.ui.effects.mini.dialogs.EffectPlanPickerPopup;

/**
 * One dismiss listener for two popups. The variant decides what owner and argument are cast to.
 */
public final class BalloonDismissListener implements PopupWindow.OnDismissListener {

    public final int variant;

    public final Object owner;
    public final Object argument;

    public BalloonDismissListener(int i, Object obj, Object obj2) {
        this.variant = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
    public final void onDismiss() {
        Object obj = this.argument;
        Object obj2 = this.owner;
        switch (this.variant) {
            case 0:
                EffectPlanPickerPopup effectPlanPickerPopup = (EffectPlanPickerPopup) obj2;
                // Removing all three observers means the view model's holders no longer call into
                // the dismissed popup.
                effectPlanPickerPopup.getViewModel().plans.removeObserver(effectPlanPickerPopup.plansObserver);
                effectPlanPickerPopup.getViewModel().loading.removeObserver(effectPlanPickerPopup.loadingObserver);
                effectPlanPickerPopup.getViewModel().errors.removeObserver(effectPlanPickerPopup.errorObserver);
                kotlinx.coroutines.Job job = effectPlanPickerPopup.getViewModel().job;
                if (job != null) {
                    // The job is only cancelled when one was set; a null job is skipped.
                    job.cancel(null);
                }
                ((kB.a_2) obj).invoke();
                effectPlanPickerPopup.planSelectedListener = null;
                break;
            case 1:
                ((AppCompatEditText) obj).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.drop_down_arrow_white, 0);
                break;
            default:
                // (The merged balloon library's own dismiss lambda stood here; nothing builds it.)
                break;
        }
    }
}
