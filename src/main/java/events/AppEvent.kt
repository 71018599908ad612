package events

/**
 * An app-wide event that screens and managers listen to (a Flow<AppEvent>).
 */
interface AppEvent
