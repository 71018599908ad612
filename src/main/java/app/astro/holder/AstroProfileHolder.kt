package app.astro.holder

/**
 * The astro profile row of the delete list (ViewTypeAdapter kind 2, DeleteAstroDialog) under the name those
 * files import: one class with AstroProfileDataHolder (an AstroProfile).
 */
internal typealias AstroProfileHolder = AstroProfileDataHolder
