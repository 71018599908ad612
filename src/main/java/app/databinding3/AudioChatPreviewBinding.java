/*
 * Binds an audio chat preview layout. The constructor hands the chat view, avatar, link preview,
 * title, container, members icon and members count to the abstract base. The class itself keeps
 * only a dirty-flag word: n() sets it to 0x1 and then calls s(), l() reports whether it is
 * non-zero, and f() clears it without setting any view content.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.garbebex.valtara.ui.view.preview.AudioChatView;
import io.garbebex.valtara.ui.view.preview.LinkPreviewView;

public final class AudioChatPreviewBinding extends AbstractAudioChatPreviewBinding {
    /**
     * Pairs each of the eight view ids with an index from 1 to 8; the map is filled once, when the
     * class loads.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Read and written only while holding this object's monitor in f(), l() and n(), so those
     * three calls see a consistent value across threads.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.audioChatView, 1);
        viewsWithIds.put(R.id.avatarImage, 2);
        viewsWithIds.put(R.id.chatContainer, 3);
        viewsWithIds.put(R.id.chatTitle, 4);
        viewsWithIds.put(R.id.lastMessage, 5);
        viewsWithIds.put(R.id.membersCount, 6);
        viewsWithIds.put(R.id.membersIcon, 7);
        viewsWithIds.put(R.id.preview_view, 8);
    }

    public AudioChatPreviewBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            AudioChatView audioChatView,
            AppCompatImageView avatarImage,
            LinkPreviewView previewView,
            TextView chatTitle,
            ConstraintLayout chatContainer,
            ImageView membersIcon,
            TextView membersCount) {
        super(bindingComponent, root,
                audioChatView,
                avatarImage,
                previewView,
                chatTitle,
                chatContainer,
                membersIcon,
                membersCount);
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            // Any set bit counts as pending work, including the 0x1 that n() stores.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Reports no change for every field id, so a field change never marks this binding dirty.
        return false;
    }

}
