package events

/**
 * Registered in the Koin modules (app.di16.EventsModule) and built there through its plain
 * constructor; nothing in the app reads a member of it yet.
 */
class EventsComponent
