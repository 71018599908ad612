package app.entries

/** A list entry the grid span lambda (app.layout3.KoinDefinition 6) is handed; it gives each entry a span of 1. */
class ListEntry
