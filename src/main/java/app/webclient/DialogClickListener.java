package app.webclient;

import delegates.BillingDelegate;
import permissions.PermissionHelper;

import android.content.DialogInterface;
import android.webkit.WebView;

/**
 * One click handler for two dialogs, selected by kind: 0 is the long-press menu over a web view
 * hit, 1 is the rating dialog. The types held in source and payload differ for each kind.
 * (Kind 1, the rating library's own button click, was removed: nothing constructs it and the
 * AppRatingDialogFragment stand-in does that work itself.)
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object source;
    public final Object payload;

    public DialogClickListener(LongClickListener longClickListener, WebView.HitTestResult result) {
        this.kind = 0;
        this.source = longClickListener;
        this.payload = result;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                LongClickListener owner = (LongClickListener) this.source;
                // Asks for storage write permission; BillingDelegate receives the result and this
                // listener.
                PermissionHelper.request(owner.activity, new BillingDelegate(this), "android.permission.WRITE_EXTERNAL_STORAGE");
                return;
        }
    }
}
