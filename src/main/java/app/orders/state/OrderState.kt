package app.orders.state

/** Built only by app.di18.ModuleDefinition 23 (no arguments); nothing calls a member of it. */
class OrderState
