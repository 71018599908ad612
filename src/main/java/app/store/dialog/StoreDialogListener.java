package app.store.dialog;

/**
 * Receives the dialog's two outcomes, onConfirm and onDismiss3.
 */
public interface StoreDialogListener {
    void onConfirm();
    void onDismiss3();

    /** The store's purchase went through (DiamondStoreDialog, RupeeStoreDialog); a listener with nothing to do keeps this. */
    default void onPurchaseCompleted() {
    }
}
