package app.services

/** The type under which the dependency graph registers a service bridge factory; it declares no members. */
interface ServiceBindingFactory
