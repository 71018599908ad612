package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.ui.view.preview.AudioChatView;
import io.garbebex.valtara.ui.view.preview.LinkPreviewView;

/**
 * Binding of the full direct-message row (item_chat_preview_full): the message text, its time, the
 * attribute icon, and the audio, link and gift previews that an attachment shows in its place.
 */
public abstract class ItemChatPreviewFullBinding extends ViewDataBinding {
    public final AudioChatView audioChatView;
    public final ImageView giftPreview;
    public final ImageView iconImage;
    public final TextView itemDmMessage;
    public final LinkPreviewView linkPreview;
    public final TextView subtitleText;

    protected ItemChatPreviewFullBinding(Object bindingComponent, View root, int localFieldCount,
            AudioChatView audioChatView, ImageView giftPreview, ImageView iconImage, TextView itemDmMessage,
            LinkPreviewView linkPreview, TextView subtitleText) {
        super(localFieldCount, root, bindingComponent);
        this.audioChatView = audioChatView;
        this.giftPreview = giftPreview;
        this.iconImage = iconImage;
        this.itemDmMessage = itemDmMessage;
        this.linkPreview = linkPreview;
        this.subtitleText = subtitleText;
    }
}
