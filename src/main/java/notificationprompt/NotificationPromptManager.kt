package notificationprompt

/** The prompt manager under the name the paid-chat home screen injects. */
typealias NotificationPromptManager = app.prompt.NotificationPromptManager
