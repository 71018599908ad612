/*
 * Click listener whose kind, fixed at construction, picks one of three actions on the held
 * activity: open a mail composer for the address in R.string.mail_id, hand the activity to
 * ScreenLauncher.launch, or open the R.string.mail_deeplink URI. Each branch returns after its
 * action, so one click performs exactly one of them.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import io.garbebex.app.R;

import navigation.ScreenLauncher;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Any value other than 0 or 1 falls to the deep-link branch, so for example 2 and -1 behave
     * alike.
     */
    public final int kind;
    public final FragmentActivity fragment;

    public ClickHandler(final FragmentActivity fragment0, final int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment0;
    }

    @Override
    public final void onClick(final View view) {
        FragmentActivity fragment = this.fragment;
        switch (kind) {
            case 0: {
                String str = fragment.getString(R.string.mail_id);
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse((new StringBuilder("mailto:")).append(str).toString()));
                // resolveActivity returns null when no installed app handles SENDTO with a mailto
                // URI; the toast is shown instead of calling startActivity, which would throw
                // ActivityNotFoundException.
                if (intent.resolveActivity(fragment.getPackageManager()) != null) {
                    fragment.startActivity(intent);
                } else {
                    Toast.makeText((Context) fragment, (CharSequence) "Gmail App is not installed", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                ScreenLauncher.launch(fragment);
                return;
            }
            default: {
                String str2 = (String) fragment.getString(R.string.mail_deeplink);
                // Unlike case 0, no resolve check is made first; a missing handler is caught below
                // instead.
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse((String) str2));
                try {
                    fragment.startActivity(intent2);
                } catch (ActivityNotFoundException e) {
                    // No installed app handles the deep link; nothing to open.
                }
                return;
            }
        }
    }
}
