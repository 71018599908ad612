/*
 * Handles clicks on a LinkPreviewView for one URL, and kind chooses the action. Kind 0 forwards
 * the URL to the view's delegate callback. It does nothing when the URL or the delegate is null.
 * Any other kind opens the URL with an ACTION_VIEW intent started from the view's context, and a
 * null URL does nothing.
 */
package app.audio;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import io.garbebex.valtara.ui.view.preview.LinkPreviewView;

public final class LinkPreviewClickListener implements View.OnClickListener {
    public final String url;
    public final int kind;
    public final LinkPreviewView view;

    public LinkPreviewClickListener(String str, LinkPreviewView linkPreviewView, int i) {
        this.kind = i;
        this.url = str;
        this.view = linkPreviewView;
    }

    @Override
    public final void onClick(View view2) {
        switch (this.kind) {
            case 0: {
                if (this.url != null) {
                    // The delegate is read at click time, so a callback set after this listener
                    // was built is still used.
                    LinkPreviewCallback callback = this.view.delegate;
                    if (callback != null) {
                        callback.onLinkClick(this.url);
                    }
                    return;
                }
                int defaultState = LinkPreviewView.DEFAULT_STATE;
                return;
            }
            default: {
                int defaultState = LinkPreviewView.DEFAULT_STATE;
                if (this.url != null) {
                    LinkPreviewView linkPreviewView = this.view;
                    // Uri.parse does not reject malformed strings, so a bad URL reaches
                    // startActivity and, if no activity resolves it, ends in the catch below.
                    Uri uri = Uri.parse(this.url);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    // If no activity handles the URI, the click is dropped.
                    try {
                        linkPreviewView.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No handler for this URI.
                    }
                    return;
                }
                return;
            }
        }
    }
}
