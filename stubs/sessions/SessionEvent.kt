// A stand-in for a Firebase sessions event (sessions.SessionEvent): its type and data.
package sessions

class SessionEvent(val eventType: String, val data: Map<String, Any?> = emptyMap())
