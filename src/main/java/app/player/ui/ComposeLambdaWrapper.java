/*
 * Captures the arguments of one callMissingHistoryContent call in loosely typed fields and repeats
 * that call on each invoke. The constructor stores each argument in a fixed field, and invoke
 * casts each field back to its original type. The two must agree field by field.
 */
package app.player.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.common.functions.Function2;
import app.orderhistory.OrderList;

import androidx.compose.runtime.Composer;

import io.history.internal.ui.order.component.HistoryType;
import io.history.internal.ui.order.missing.MissingHistoryComposablesKt;

import state.ComposeUtils;

/**
 * The restart of callMissingHistoryContent (a missed-history page's list holder) with the
 * arguments it was called with.
 */
public final class ComposeLambdaWrapper implements Function2 {
   public final int $switch;
   /**
    * Holds the order list; invoke casts it back to OrderList.
    */
   public final Object $state;
   public final Function0 $callback;
   public final Function0 $handler;
   /**
    * Holds the history type, which invoke casts back to HistoryType.
    */
   public final Object $extra;
   /**
    * Holds the order-click function, which invoke casts back to Function1.
    */
   public final Object $option;
   /**
    * Holds the tab-change function, which is passed after openLoader in the call.
    */
   public final Object $listener;
   public final int $$changedBits;

   public ComposeLambdaWrapper(OrderList orders, Function1 onOrderClick, Function0 openLoader, Function1 onTabChange, HistoryType historyType, Function0 loading, int $$changed) {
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
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Sets the low bit of the captured bits; for example, 6 becomes 7 before conversion.
      int changed = ComposeUtils.updateChangedFlags(this.$$changedBits | 1);
      // The arguments go in the order orders, order click, loader opener, tab change, history
      // type, loading, then composer and flags. A field stored in the wrong slot by the
      // constructor shows up here as a ClassCastException or as the wrong callback being called.
      MissingHistoryComposablesKt.callMissingHistoryContent((OrderList)this.$state, (Function1)this.$option, this.$callback, (Function1)this.$listener, (HistoryType)this.$extra, this.$handler, composer, changed);
      return Unit.INSTANCE;
   }
}
