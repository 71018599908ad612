package app.profile

/**
 * The profile screen's dependency of kind 0 (AbstractProfileFragment.imageLoader), resolved from Koin by this type
 * (app.listeners.ServiceProvider). Nothing calls a member of it yet.
 */
interface ProfileService
