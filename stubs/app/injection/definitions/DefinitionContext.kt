// Koin's KoinComponent under the name app.injection.definitions.DefinitionContext (the owner a lazy service provider
// is built for; its callers pass their KoinComponent `this`).
package app.injection.definitions

typealias DefinitionContext = org.koin.core.component.KoinComponent
