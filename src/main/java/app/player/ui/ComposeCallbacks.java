/*
 * The three actions a Compose screen can trigger. CallbackInvoker maps type 0 to onSubmit, type 1
 * to onClear and any other type to onClose.
 */
package app.player.ui;

public interface ComposeCallbacks {
   void onClear();

   void onSubmit();

   void onClose();
}
