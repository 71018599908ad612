/*
 * Stores the views of an audio chat preview for a concrete subclass that finds them in the
 * inflated layout. The views are texts, images, a link preview and an audio chat view, held in a
 * ConstraintLayout. The constructor only assigns what it is given, and the class declares no
 * bindable variables.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractAudioChatPreviewBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final io.garbebex.valtara.ui.view.preview.AudioChatView audioChatView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarImage;
    @NonNull
    public final io.garbebex.valtara.ui.view.preview.LinkPreviewView linkPreview;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout chatContainer;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView subtitleText;

    static {
        NONE = 0;
    }

    /**
     * Arguments are matched by position only: titleText and subtitleText are both TextView, and
     * avatarImage and iconImage are both image views, so swapping either pair compiles and puts
     * each reference on the wrong view.
     */
    public AbstractAudioChatPreviewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , io.garbebex.valtara.ui.view.preview.AudioChatView audioChatView
        , androidx.appcompat.widget.AppCompatImageView avatarImage
        , io.garbebex.valtara.ui.view.preview.LinkPreviewView linkPreview
        , android.widget.TextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout chatContainer
        , android.widget.ImageView iconImage
        , android.widget.TextView subtitleText
    ) {
        // Zero local fields: nothing is observed, so these views change only when code writes to
        // them directly.
        super(_bindingComponent, _root, 0);
        this.audioChatView = audioChatView;
        this.avatarImage = avatarImage;
        this.linkPreview = linkPreview;
        this.titleText = titleText;
        this.chatContainer = chatContainer;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }
}
