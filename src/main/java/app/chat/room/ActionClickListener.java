/*
 * Click listener that runs the given action each time its view is clicked.
 */
package app.chat.room;

import app.functions.ActionLambda;

import android.view.View;

public final class ActionClickListener implements android.view.View.OnClickListener {
   public final int kind;
   public final ActionLambda action;

   public ActionClickListener(ActionLambda action, int kind) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      // Both branches invoke the same action, so the value of kind does not change what a click
      // does.
      switch(this.kind) {
      case 0:
         this.action.invoke();
         break;
      default:
         this.action.invoke();
      }

   }
}
