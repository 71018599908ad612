package io.garbebex.settings.ui.general

/** A message the settings view model posts to its screen (SettingsViewModel.messages). */
sealed interface UserMessage

/** A message shown as a toast. */
class ToastMessage(val message: String) : UserMessage

/** A message shown inside the app (the settings screen ignores it). */
class InAppMessage : UserMessage

/** A message shown as a popup (the settings screen ignores it). */
class PopupMessage : UserMessage
