/*
 * Runs one of several click handlers on a stored target and boolean, with kind picking the
 * handler. The target is cast to whatever type that handler needs, so a kind paired with the wrong
 * target fails with ClassCastException only when clicked.
 */
package ui.layout;

import kotlin.Unit;

import io.garbebex.valtara.ui.dm.history.messages.VelveTraHistoryActivity;
import io.garbebex.valtara.ui.oto.history.SelveRenSessionDetailsActivity;

import functions.Provider;
import functions.ValueCallback2;

/**
 * One Provider serves four click handlers chosen by kind. Kind 3 or more runs the default branch.
 */
public final class ClickAction implements Provider {
  public final int kind;
  public final Object target;
  public final boolean flag;

  public ClickAction(boolean z, Object obj, int i) {
      this.kind = i;
      this.flag = z;
      this.target = obj;
  }

  /**
   * Sets the same fields as the other constructor, with the first two parameters swapped so
   * callers can pass the target first.
   */
  public ClickAction(Object obj, boolean z, int i) {
      this.kind = i;
      this.target = obj;
      this.flag = z;
  }

  @Override
  public final Object invoke() {
      boolean result = true;
      kotlin.Unit unit = Unit.INSTANCE;
      Object target = this.target;
      boolean flag = this.flag;
      switch (this.kind) {
          case 0:
              // Kind 0 calls the wrapped Provider only when flag is true; a false flag turns the
              // click into a no-op.
              if (flag) {
                  ((Provider) target).invoke();
              }
              return unit;
          case 1:
              int i = VelveTraHistoryActivity.defaultFlag;
              ((VelveTraHistoryActivity) target).subscribeEvents(flag);
              return unit;
          case 2:
              ((SelveRenSessionDetailsActivity) target).checkCallPermissions(flag);
              return unit;
          default:
              ((ValueCallback2) target).invoke(Boolean.valueOf(!flag));
              return unit;
      }
  }
}
