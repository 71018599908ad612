package app.report.ui

/**
 * What app.di.definitions.DefinitionDispatcher case 24 builds, with no arguments. Nothing else
 * constructs it or calls a member of it.
 */
class ReportHelper
