// datatransport's (served) SynchronizationGuard.CriticalSection under the short name a shrinker gave it (L8.a_2): execute
// runs a piece of work inside the event store's critical section. (GUESS from its one user, app.dispatch.ActionDispatcher,
// whose execute() bodies are the event store's critical sections, beside the other datatransport names B8..K8.)
package L8

typealias a_2 = com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<Any?>
