package app.chat.message2;

import app.chat.popup.MessagesViewCallback;

import chat.messages.adapter.BaseMessageItem;

/**
 * Message item holding a mutable callback. config is never set here, so it starts null.
 */
public final class AppConfigHolder extends BaseMessageItem {
    public MessagesViewCallback config;
    /** A tap on a link in the announcement: gets the link's url. */
    public kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onLinkClick;
    /** What a tap on the announcement row runs (ClickDispatcher 17). */
    public kB.a_2 action;

    public AppConfigHolder() {
    }

    /**
     * MessagesView's form for the image item: the link click (MessagesView passes null), the item's callback and
     * its task, kept as the row's action.
     */
    public AppConfigHolder(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onLinkClick,
            MessagesViewCallback config, kB.a_2 retry) {
        this.onLinkClick = onLinkClick;
        this.config = config;
        this.action = retry;
    }
}
