/*
 * Click listener for a PrivateGameJoinFragment with two modes. Both read the share link from the
 * view model's game share text LiveData through d(). Mode 0 formats that link together with the
 * game session's mapped name into share text and opens a RoomShareDialog. Any other mode copies
 * the link to the clipboard and shows a short toast.
 */
package gamejoin2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl;
import io.garbebex.valtara.ui.game.join.pr.PrivateGameJoinViewModel;
import io.garbebex.valtara.ui.game.join.pr.PrivateGameJoinFragment;
import io.valtara.domain.entity.room.game.GameSession;
import app.bridge2.RoomShareDialog;

public final class GameJoinClickListener implements View.OnClickListener {
    public final int mode;
    public final PrivateGameJoinFragment fragment;

    public GameJoinClickListener(PrivateGameJoinFragment privateGameJoinFragment, int i) {
        this.mode = i;
        this.fragment = privateGameJoinFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Starting from "" means a missing name (mode 0) or a missing link (other modes) ends up
        // as an empty string instead of null.
        String text = "";
        PrivateGameJoinFragment privateGameJoinFragment = this.fragment;
        switch (this.mode) {
            case 0:
                PrivateGameJoinViewModel viewModel = privateGameJoinFragment.getViewModel();
                String roomLink = (String) viewModel.getGameShareTextLiveData().d();
                if (roomLink == null) {
                    roomLink = "";
                }
                // The controller must actually be a GameSessionManagerImpl, or this cast throws
                // ClassCastException.
                GameSession gameSession = ((GameSessionManagerImpl) viewModel.getGameController()).getGameSession();
                // The name is mapped only when a session exists. Without one, text stays "", so
                // the formatted string still gets both arguments.
                String encodedName = gameSession != null ? privateGameJoinFragment.getGsResourceMapper().getNameString(gameSession.getName()) : null;
                if (encodedName != null) {
                    text = encodedName;
                }
                // The name is the first format argument and the link the second.
                String formattedString = viewModel.getFormattedString(2132018021, text, roomLink);
                RoomShareDialog roomShareDialog = new RoomShareDialog();
                roomShareDialog.setShareText(formattedString);
                // The image URL and bitmap are both cleared, so the dialog shares text only.
                roomShareDialog.setImageUrl(null);
                roomShareDialog.setImageBitmap(null);
                // The dialog goes on the fragment's child fragment manager, tagged with its simple
                // class name.
                roomShareDialog.show(privateGameJoinFragment.getChildFragmentManager(), RoomShareDialog.class.getSimpleName());
                return;
            default:
                String link = (String) privateGameJoinFragment.getViewModel().getGameShareTextLiveData().d();
                if (link != null) {
                    text = link;
                }
                Context context = privateGameJoinFragment.getContext();
                // Without a context there is no ClipboardManager, so the clip is built but not
                // set.
                ClipboardManager clipboardManager = context != null ? androidx.core.content.ContextCompat.getSystemService(context, ClipboardManager.class) : null;
                ClipData newPlainText = ClipData.newPlainText(privateGameJoinFragment.getString(2132019397), text);
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                // The duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(privateGameJoinFragment.getContext(), 2132018717, 0).show();
                return;
        }
    }
}
