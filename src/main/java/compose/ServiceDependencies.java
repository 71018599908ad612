package compose;

import android.content.Context;

import androidx.compose.ui.platform.UriHandler;

import app.chat3.ChatState;

/**
 * Bundles the chat state, Android context and link opener handed to one constructor; none can be
 * reassigned.
 */
public final class ServiceDependencies {

    public final ChatState chatState;


    public final Context context;

    public final UriHandler linkHandler;

    public ServiceDependencies(
            ChatState chatState,
         Context context,
         UriHandler linkHandler) {
        this.chatState = chatState;
        this.context = context;
        this.linkHandler = linkHandler;
    }
}
