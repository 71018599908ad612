/*
 * A no-argument callback bound to a RupeeStoreDialog, where the id chooses one of three actions.
 * Id 0 hides the keyboard. Id 1 builds Koin parameters from the dialog's navigation arguments and
 * the dialog itself. Any other id scrolls the dialog's scroll container to the search button's
 * position while the currency amount field has focus. Ids other than 1 return the shared q_2.a
 * value; id 1 returns the ParametersHolder instead.
 */
package app.valtara.store2;

import VA.q_2;

import WA.l_2;

import app.support.utils.AppUtils;

import app.databinding3.SearchResultsBinding;

import app.room.report.ScrollToOffsetRunnable;

import androidx.core.widget.NestedScrollView;

import io.garbebex.valtara.ui.store.rupee.RupeeStoreDialog;

public final class RupeeStoreAction implements kB.a_2 {
    /**
     * Fixed per instance: 0 and 1 are specific actions, and every other value takes the scroll
     * path.
     */
    public final int id;
    public final RupeeStoreDialog dialog;

    public RupeeStoreAction(RupeeStoreDialog rupeeStoreDialog, int i) {
        this.id = i;
        this.dialog = rupeeStoreDialog;
    }

    @Override
    public final Object invoke() {
        q_2 unit = q_2.a;
        int i = this.id;
        RupeeStoreDialog rupeeStoreDialog = this.dialog;
        switch (i) {
            case 0:
                AppUtils.hideKeyboard(rupeeStoreDialog);
                return unit;
            case 1:
                // Parameters are positional, in the order source, pendingPurchase, dialog;
                // whatever reads them by index depends on that order.
                return new org.koin.core.parameter.ParametersHolder(l_2.R0(new Object[]{rupeeStoreDialog.getNavArgs().getSource(), rupeeStoreDialog.getNavArgs().getPendingPurchase(), rupeeStoreDialog}), null);
            default:
                // -1 stands for "do not scroll" when the amount field is unfocused; the button's
                // float Y is truncated to int.
                int yPosition = ((SearchResultsBinding) rupeeStoreDialog.getBinding()).currencyAmount.isFocused() ? (int) ((SearchResultsBinding) rupeeStoreDialog.getBinding()).searchButton.getY() : -1;
                // Only a positive offset scrolls, so a button at y 0 is skipped just like the
                // unfocused case; e.g. focused with Y 312.7 posts a scroll to 312.
                if (yPosition > 0) {
                    NestedScrollView scrollContainer = ((SearchResultsBinding) rupeeStoreDialog.getBinding()).scrollContainer;
                    // Posting runs the scroll on a later turn of the UI message queue rather than
                    // inside this call.
                    scrollContainer.post(new ScrollToOffsetRunnable(scrollContainer, yPosition, 2));
                }
                return unit;
        }
    }
}
