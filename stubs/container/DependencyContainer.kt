// A stand-in for firebase-components' ComponentContainer under the name that the app's code uses
// (container.DependencyContainer): callers look components up with get(Class) / get(Qualified).
package container

typealias DependencyContainer = com.google.firebase.components.ComponentContainer
