package app.store.dialog;

/**
 * Receives the dialog's two outcomes, onConfirm and onDismiss3.
 */
public interface StoreDialogListener {
    void onConfirm();
    void onDismiss3();
}
