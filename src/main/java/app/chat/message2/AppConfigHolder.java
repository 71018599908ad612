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
}
