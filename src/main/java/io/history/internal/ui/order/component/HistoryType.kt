package io.history.internal.ui.order.component

/** Which missed history a missed-history page shows: missed calls or missed chats. */
enum class HistoryType {
    Call,
    Chat,
}
