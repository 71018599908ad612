package io.garbebex.valtara.ui.home.dm

/** The paid-chat home tab's view model (the DI builds app.home.args.ChatViewModel for it) under the name the tab uses. */
typealias HomePaidChatViewModel = app.home.args.ChatViewModel
