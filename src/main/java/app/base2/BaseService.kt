package app.base2

/**
 * The profile screen's dependency of kind 12 (AbstractProfileFragment.preferences), resolved from Koin by this type
 * (app.listeners.ServiceProvider). Nothing calls a member of it yet.
 */
interface BaseService
