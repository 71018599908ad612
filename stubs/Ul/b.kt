// firebase-sessions' (served, internal) EventGDTLogger under the short name a shrinker gave it (Ul.b).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package Ul

typealias b = com.google.firebase.sessions.EventGDTLogger
