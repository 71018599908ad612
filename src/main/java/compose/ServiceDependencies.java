package compose;

import config.ServiceSettings;

import android.content.Context;

import app.chat3.ChatState;

/**
 * Bundles the chat state, Android context and settings handed to one constructor; none can be
 * reassigned.
 */
public final class ServiceDependencies {

    public final ChatState logger;


    public final Context context;

    public final ServiceSettings settings;

    public ServiceDependencies(
            ChatState logger,
         Context context,
         ServiceSettings settings) {
        this.logger = logger;
        this.context = context;
        this.settings = settings;
    }
}
