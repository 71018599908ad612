/*
 * A zero-argument callback that calls one of three ComposeCallbacks methods, chosen by the type
 * fixed at construction, and then returns Unit.
 */
package app.player.ui;

import kotlin.Unit;
import app.common.functions.Provider;

public final class CallbackInvoker implements Provider {
   public final ComposeCallbacks $callbacks;
   public final int $switch;

   public CallbackInvoker(ComposeCallbacks callbacks, int type) {
      this.$switch = type;
      this.$callbacks = callbacks;
   }

   @Override
   public Object invoke() {
      // Type 0 calls onSubmit and type 1 calls onClear. Any other value, such as 2 or -1, calls
      // onClose.
      switch (this.$switch) {
         case 0:
            this.$callbacks.onSubmit();
            return Unit.INSTANCE;
         case 1:
            this.$callbacks.onClear();
            return Unit.INSTANCE;
         default:
            this.$callbacks.onClose();
            return Unit.INSTANCE;
      }
   }
}
