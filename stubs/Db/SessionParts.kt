// firebase-sessions' (served) internal SessionEvent and SessionEvents under the short names a shrinker gave them (Db.u_2,
// Db.v_2): the session event and the object holding its JSON encoder.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package Db

typealias u_2 = com.google.firebase.sessions.SessionEvent

typealias v_2 = com.google.firebase.sessions.SessionEvents
