package app.orders.history

/** Built only by app.di18.ModuleDefinition 22 (no arguments); nothing calls a member of it. */
class OrderHistory
