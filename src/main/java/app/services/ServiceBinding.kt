package app.services

/** The type under which the dependency graph registers a service bridge; it declares no members. */
interface ServiceBinding
