/*
 * Two composable bodies for a ChatInputViewCompose, picked by the type fixed at construction. Type
 * 0 draws ChatInputBar with the view's view model and the view itself. Any other type wraps a new
 * type-0 instance in AppTheme, so drawing the outer body leads into the inner one.
 */
package app.player.ui;

import kotlin.Unit;
import app.common.functions.Function2;

import androidx.compose.runtime.Composer;

import io.garbebex.valtara.ui.view.calls.chat.input.ChatInputBarKt;
import io.garbebex.valtara.ui.view.calls.chat.input.ChatInputViewCompose;

public final class ChatInputViewLambda implements Function2 {
   public final ChatInputViewCompose $self;
   public final int $switch;

   public ChatInputViewLambda(ChatInputViewCompose self, int type) {
      this.$switch = type;
      this.$self = self;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      switch(this.$switch) {
      case 0:
         Composer $composer = (Composer)composerArg;
         // Skips only when the low two bits of changed equal 2 and the composer allows skipping.
         // For example, 2 or 6 may skip, while 0, 1 or 3 always draw.
         if ((((Number)changedArg).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
         } else {
            ChatInputViewCompose self = this.$self;
            // The same view object fills both arguments that follow the view model.
            ChatInputBarKt.ChatInputBar(ChatInputViewCompose.viewModelOf(self), self, self, $composer, 0);
         }

         return Unit.INSTANCE;
      default:
         $composer = (Composer)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
         } else {
            // Uses the same skip check as type 0. Otherwise the inner type-0 lambda is passed
            // through s0.e_2.b and handed to AppTheme.
            theme.ThemeKt.AppTheme(false, false, s0.e_2.b(-285212646, new ChatInputViewLambda(this.$self, 0), $composer), $composer, 3456, 3);
         }

         return Unit.INSTANCE;
      }
   }
}
