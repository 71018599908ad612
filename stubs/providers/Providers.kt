// Firebase's deferred-component handler under the name the app's code uses (providers.DeferredHandler): the
// served Deferred.DeferredHandler.
package providers

typealias DeferredHandler = com.google.firebase.inject.Deferred.DeferredHandler<Any?>
