// firebase-components' (served) deferred-dependency handler and provider under the names the merged dispatcher uses
// (inject.ValueHandler / inject.ValueProvider): the handler is called with the provider once the dependency is available.
package inject

typealias ValueHandler = com.google.firebase.inject.Deferred.DeferredHandler<Any?>

typealias ValueProvider = com.google.firebase.inject.Provider<Any?>
