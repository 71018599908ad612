/*
 * Supplies Compose content for an AudioChatView through a two-argument invoke whose first argument
 * is a Composer and whose second is an int change mask. The kind field picks the branch. Kind 0
 * renders AudioChatContent with the view's view model. Any other kind wraps a new kind-0 instance
 * for the same view through s0.e_2.b and hands it to pw.g_2.b. Both branches return q_2.a.
 */
package app.audio;

import VA.q_2;

import io.garbebex.valtara.ui.view.preview.AudioChatView;
import io.garbebex.valtara.ui.view.preview.AudioChatViewKt;

import kB.n;

public final class AudioChatViewContent implements n {
    public final int kind;
    public final AudioChatView view;

    public AudioChatViewContent(AudioChatView audioChatView, int i) {
        this.kind = i;
        this.view = audioChatView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // When the low two bits of the second argument equal 2 and composer.getSkipping() holds,
                // only K() is called and nothing is drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AudioChatViewKt.AudioChatContent(AudioChatView.viewModelOf(this.view), null, composer, 0);
                }
                return q_2.a;
            default:
                composer = (androidx.compose.runtime.Composer) obj;
                // This is the same skip test as kind 0, checked before any work, so a skipped call
                // builds no kind-0 wrapper.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // wraps the kind 0 content
                    pw.g_2.b(false, false, s0.e_2.b(-2079155977, new AudioChatViewContent(this.view, 0), composer), composer, 3456, 3);
                }
                return q_2.a;
        }
    }
}
