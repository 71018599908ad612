/*
 * On a long press, checks the hit on the activity's g1 web view. When it is an image (IMAGE_TYPE 5
 * or SRC_IMAGE_ANCHOR_TYPE 8) and w0 is set, it shows a one-item menu labelled from resource x0,
 * and a choice goes to DialogClickListener with that hit result.
 */
package app.webclient;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.rallenor.awesomewebview.AwesomeWebViewActivity;

public final class LongClickListener implements View.OnLongClickListener {

    public final AwesomeWebViewActivity activity;

    public LongClickListener(AwesomeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        AwesomeWebViewActivity activity = this.activity;
        WebView.HitTestResult result = activity.g1.getHitTestResult();
        if ((result.getType() == 5 || result.getType() == 8) && activity.w0) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
            String[] items = {activity.getResources().getString(activity.x0)};
            DialogClickListener listener = new DialogClickListener(this, result);
            dialog.setItems(items, listener);
            dialog.create().show();
            return true;
        }
        // Returning false leaves other hits to the view's default long-press handling.
        return false;
    }
}
