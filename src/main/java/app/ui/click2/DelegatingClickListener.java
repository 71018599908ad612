/*
 * Click listener that forwards a view's click to the clickListener held by a ClickOwner, given at
 * construction together with an action code. Codes 1, 2 and 3 each read that same field and
 * forward only if it is non-null. Any other code does nothing.
 */
package app.ui.click2;

import android.view.View;

import databinding.ClickOwner;
import databinding.ClickTarget;

public final class DelegatingClickListener implements View.OnClickListener {
    public final ClickOwner target;
    public final int action;

    public DelegatingClickListener(ClickOwner target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ClickTarget owner = this.target;
        View.OnClickListener onClickListener;
        View.OnClickListener onClickListener2;
        View.OnClickListener onClickListener3;
        // The listener is read on every click, so one set or replaced after construction is picked
        // up, and a null listener turns the click into a no-op.
        switch (this.action) {
            case 1:
                onClickListener = owner.clickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                break;
            case 2:
                onClickListener2 = owner.clickListener;
                if (onClickListener2 != null) {
                    onClickListener2.onClick(view);
                }
                break;
            case 3:
                onClickListener3 = owner.clickListener;
                if (onClickListener3 != null) {
                    onClickListener3.onClick(view);
                }
                break;
        }
    }
}
