package app.webclient;

import binding3.BindingAdapters;
import delegates.BillingDelegate;
import feedback.RatingListener;
import permissions.PermissionHelper;
import rating.RatingDialogView;

import android.content.DialogInterface;
import android.webkit.WebView;

import com.hosseiniseyro.apprating.AppRatingDialogFragment;

/**
 * One click handler for two dialogs, selected by kind: 0 is the long-press menu over a web view
 * hit, 1 is the rating dialog. The types held in source and payload differ for each kind.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object source;
    public final Object payload;

    public DialogClickListener(AppRatingDialogFragment fragment, RatingDialogView ratingView) {
        this.kind = 1;
        this.payload = fragment;
        this.source = ratingView;
    }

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
            default:
                RatingDialogView rateItem = (RatingDialogView) this.source;
                // The cast drops any fraction, so a rate of 3.5 compares as 3.
                int rating = (int) rateItem.getRateNumber();
                AppRatingDialogFragment fragment = (AppRatingDialogFragment) this.payload;
                // Stores false under this key on every click, before either rating listener runs.
                BindingAdapters.preferences(fragment.getContext()).edit().putBoolean("android_rate_is_agree_show_dialog", false).apply();
                // A rating equal to the threshold counts as low.
                if (rating <= AppRatingDialogFragment.h1(fragment).c) {
                    String comment = rateItem.getComment();
                    RatingListener ratingListener = AppRatingDialogFragment.i1(fragment);
                    if (ratingListener != null) {
                        ratingListener.onLowRating(rating, comment);
                    }
                } else {
                    RatingListener ratingListener = AppRatingDialogFragment.i1(fragment);
                    if (ratingListener != null) {
                        ratingListener.onHighRating(rating);
                    }
                }
                return;
        }
    }
}
