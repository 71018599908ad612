/*
 * Dispatches one two-argument Compose call to one of three row composables chosen by kind, passing
 * the stored modifier, data object and boolean. The first argument is used as the Composer. The
 * second is unboxed as a Number and otherwise ignored. Every branch returns q_2.a.
 */
package category;

import VA.q_2;

import app.ui.layout2.Modifier2;

import app.ui.support2.AppUiUtils;
import app.ui.support2.UiHelpers;

import cursor.CursorUtil;

import history.OrderHistoryItem;

import kB.k_2;
import kB.n;

import state.ComposeUtils;

public final class ChooserComposable implements n {
    public final int kind;
    public final Object data;
    public final boolean flag;
    public final Modifier2 modifier;

    /**
     * The fourth argument is not stored. Kind comes from the last argument and decides how data is
     * cast in invoke.
     */
    public ChooserComposable(Modifier2 modifier, Object obj, boolean z, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.data = obj;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                Modifier2 modifier = this.modifier;
                // Cases 0 and 1 pass the flags from updateChangedFlags(1), while the default case
                // passes updateChangedFlags(7).
                int changed = ComposeUtils.updateChangedFlags(1);
                CategoryDetailsState categoryDetailsState = (CategoryDetailsState) this.data;
                boolean z = this.flag;
                CursorUtil.CategoryItem(modifier, categoryDetailsState, z, composer, changed);
                return q_2.a;
            case 1:
                Modifier2 modifier2 = this.modifier;
                int changed2 = ComposeUtils.updateChangedFlags(1);
                k_2 settingNavigation = (k_2) this.data;
                boolean z2 = this.flag;
                UiHelpers.SettingsRow(modifier2, settingNavigation, z2, composer, changed2);
                return q_2.a;
            // Any kind other than 0 or 1 lands here, so data must then be an OrderHistoryItem or
            // the cast throws ClassCastException.
            default:
                Modifier2 modifier3 = this.modifier;
                int changed3 = ComposeUtils.updateChangedFlags(7);
                OrderHistoryItem previousHistory = (OrderHistoryItem) this.data;
                boolean z3 = this.flag;
                AppUiUtils.HistoryTypeRow(modifier3, previousHistory, z3, composer, changed3);
                return q_2.a;
        }
    }
}
