package app.models

/** A list item whose id the key lambda (app.layout3.KoinDefinition 7) uses as the item key. */
open class ListModel(val id: String)
