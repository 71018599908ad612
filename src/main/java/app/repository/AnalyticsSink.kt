package app.repository

/**
 * The type app.di18.ModuleDefinition 0 hands the registered analytics tracker out as (a cast only); nothing calls a
 * member of it.
 */
interface AnalyticsSink
