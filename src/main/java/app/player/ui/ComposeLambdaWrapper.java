package app.player.ui;

import app.common.ClickAction;
import kotlin.Unit;
import app.common.functions.Function2;
import app.common.functions.Provider;
import app.common.functions.ValueCallback2;
import app.compose.ui.ComposeModifier;
import app.games.lobby.GamesFeedState;
import app.orderhistory.OrderList;
import app.ui.layout2.Modifier2;

import androidx.compose.foundation.lazy.grid.f_2;
import androidx.compose.runtime.Composer;

import io.garbebex.valtara.ui.home.community.games.v2.GamesFeedScreenKt;
import io.garbebex.valtara.ui.view.calls.chat.input.ChatInputBarKt;
import io.history.internal.ui.order.component.HistoryType;
import io.history.internal.ui.order.missing.MissingHistoryComposablesKt;

import state.ComposeUtils;

/**
 * One class serves four composable calls. $switch picks which one invoke runs, and each
 * constructor fixes it. A field's meaning depends on $switch, so read the matching invoke case
 * before changing any assignment.
 */
public final class ComposeLambdaWrapper implements Function2 {
   public final int $switch;
   public final Object $state;
   public final Provider $callback;
   public final ClickAction $handler;
   public final Object $extra;
   public final Object $option;
   public final Object $listener;
   public final int $$changedBits;

   /**
    * Switch 2 is the games feed. gridState goes into $option and the retry provider into
    * $callback, because invoke reads them from there.
    */
   public ComposeLambdaWrapper(GamesFeedState state, f_2 gridState, ValueCallback2 onGameClick, ValueCallback2 onGamePlay, ValueCallback2 onFilterChange, Provider onRetryClick, int $$changed) {
      this.$switch = 2;
      this.$state = state;
      this.$option = gridState;
      this.$listener = onGameClick;
      this.$handler = onGamePlay;
      this.$extra = onFilterChange;
      this.$callback = onRetryClick;
      this.$$changedBits = $$changed;
   }

   /**
    * Switch 0 is the chat text field. The callbacks object is kept in $listener and cast back to
    * ComposeCallbacks in invoke.
    */
   public ComposeLambdaWrapper(ComposeModifier state, Modifier2 modifier, ComposeCallbacks submissionHandler, Provider errorHandler, Provider stateProvider, Provider onAction, int $$changed) {
      this.$switch = 0;
      this.$state = state;
      this.$option = modifier;
      this.$listener = submissionHandler;
      this.$callback = errorHandler;
      this.$handler = stateProvider;
      this.$extra = onAction;
      this.$$changedBits = $$changed;
   }

   /**
    * Switch 1 is the send-or-voice button. Here $option holds a Provider and $listener a
    * ValueCallback2, unlike the other constructors.
    */
   public ComposeLambdaWrapper(ComposeModifier state, Provider onSubmitAction, Provider onLoadingChange, Provider onStateChange, Provider configProvider, ValueCallback2 onShowKundli, int $$changed) {
      this.$switch = 1;
      this.$state = state;
      this.$callback = onSubmitAction;
      this.$handler = onLoadingChange;
      this.$extra = onStateChange;
      this.$option = configProvider;
      this.$listener = onShowKundli;
      this.$$changedBits = $$changed;
   }

   /**
    * Switch 3 has no case of its own. The default branch handles it, so any value other than 0, 1
    * or 2 renders the history content.
    */
   public ComposeLambdaWrapper(OrderList orders, ValueCallback2 onOrderClick, Provider openLoader, ValueCallback2 onTabChange, HistoryType historyType, Provider loading, int $$changed) {
      this.$switch = 3;
      this.$state = orders;
      this.$option = onOrderClick;
      this.$callback = openLoader;
      this.$listener = onTabChange;
      this.$extra = historyType;
      this.$handler = loading;
      this.$$changedBits = $$changed;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer;
      int changed;
      switch (this.$switch) {
         case 0:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // Flags are built from the mask captured at construction with bit 0 set, not from
            // changedArg. For example, a captured 4 becomes 5 before adjustment.
            changed = ComposeUtils.updateChangedFlags(this.$$changedBits | 1);
            ChatInputBarKt.ChatMessageTextField((ComposeModifier)this.$state, (Modifier2)this.$option, (ComposeCallbacks)this.$listener, this.$callback, (Provider)this.$handler, (Provider)this.$extra, composer, changed);
            return Unit.INSTANCE;
         case 1:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            changed = ComposeUtils.updateChangedFlags(this.$$changedBits | 1);
            ChatInputBarKt.SendOrVoiceButton((ComposeModifier)this.$state, this.$callback, (Provider)this.$handler, (Provider)this.$extra, (Provider)this.$option, (ValueCallback2)this.$listener, composer, changed);
            return Unit.INSTANCE;
         case 2:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            changed = ComposeUtils.updateChangedFlags(this.$$changedBits | 1);
            GamesFeedScreenKt.GamesFeedContent((GamesFeedState)this.$state, (f_2)this.$option, (ValueCallback2)this.$listener, (ValueCallback2)this.$handler, (ValueCallback2)this.$extra, this.$callback, composer, changed);
            return Unit.INSTANCE;
         // Reached for switch 3 and for any other value.
         default:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            changed = ComposeUtils.updateChangedFlags(this.$$changedBits | 1);
            MissingHistoryComposablesKt.missingHistoryContent((OrderList)this.$state, (ValueCallback2)this.$option, this.$callback, (ValueCallback2)this.$listener, (HistoryType)this.$extra, (Provider)this.$handler, composer, changed);
            return Unit.INSTANCE;
      }
   }
}
