package io.garbebex.valtara.ui.home.community.games.v2.components

/**
 * Content types of the gaming feed's lazy grid items, so that items of one kind reuse each other's
 * compositions.
 */
enum class GamingFeedContentType {
    SectionHeader,
    CylaRa,
    GameShortcut,
    GameLobbyHeader,
    GameLobbyItem,
    GameLobbyEmptyPlaceholder,
    GameLobbyLoading,
    GameLobbyFooter,
}
