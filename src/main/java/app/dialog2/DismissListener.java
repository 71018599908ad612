/*
 * Runs one of five cleanups when a dialog is dismissed. The kind value picks the cleanup, and the
 * target object is cast to the type that kind expects. Most kinds cancel coroutine work tied to
 * the dismissed dialog, kind 2 invokes a SelveRenFactory, and kind 3 refreshes a content-language
 * list. A target of the wrong type for its kind makes the cast throw ClassCastException.
 */
package app.dialog2;

import android.content.DialogInterface;

import androidx.lifecycle.K_2;

import app.liveroom.selveren.SelveRenFactory;
import app.modules.ContentLanguageViewModel;
import app.ui.sheet.RoomTopSheetDialog;
import io.garbebex.valtara.ui.dialogs.live.LiveAlertDialog;
import io.garbebex.valtara.ui.video.more.MoreRoomsDialog;
import io.garbebex.onboarding.ui.ContentLanguageActivity;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (kind) {
            case 0:
                // The dismiss job may be null, and then dismissing cancels nothing.
                kotlinx.coroutines.Job job = ((LiveAlertDialog) this.target).getDismissJob();
                if (job != null) {
                    job.cancel(null);
                }
                return;
            case 1:
                // Cancelling the Job held in the scope's coroutine context stops every coroutine
                // launched in that scope, not just one job.
                kotlinx.coroutines.JobKt.cancel(((MoreRoomsDialog) this.target).getScope().getCoroutineContext(), null);
                return;
            case 2:
                ((SelveRenFactory) this.target).invoke();
                return;
            case 3:
                int defaultFlag = ContentLanguageActivity.defaultFlag;
                // Rebuilds the language items around the currently selected language and hands
                // them to k on the value held in the languages state.
                ContentLanguageViewModel contentLanguageViewModel = ((ContentLanguageActivity) this.target).getEventSource();

                ((K_2) contentLanguageViewModel.getLanguagesState().getValue()).k(contentLanguageViewModel.buildLanguageItems(contentLanguageViewModel.getLanguageSelector().getSelectedLanguage()));

                return;
            default:
                kotlinx.coroutines.Job job2 = ((RoomTopSheetDialog) this.target).job;
                if (job2 != null) {
                    job2.cancel(null);
                    return;
                }
                return;
        }
    }
}
