/*
 * Two-method callback contract; the low-diamonds click listener calls only onConfirm2 on it.
 */
package app.gift;

public interface GiftDialogCallback {
  void onCancel();
  void onConfirm2();
}
