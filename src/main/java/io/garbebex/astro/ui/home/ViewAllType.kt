package io.garbebex.astro.ui.home

/** The home sections whose "view all" the astro home opens: chat, calls, live rooms, tools (the astro hub). */
enum class ViewAllType { Chat, Call, Rooms, Tools }
