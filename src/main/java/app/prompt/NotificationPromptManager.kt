package app.prompt

import androidx.fragment.app.Fragment
import app.config.MessageConfig

/** Shows the notification-permission prompt over a screen, at most as often as its rules allow. */
interface NotificationPromptManager {
    fun startForFragment(anchor: Fragment, config: MessageConfig)
}
