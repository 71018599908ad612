package app.report

/**
 * The profile screen's dependency of kind 3 (AbstractProfileFragment.messagePresenter), resolved from Koin by this
 * type (app.listeners.ServiceProvider). Nothing calls a member of it yet.
 */
interface ReportReasonProvider
