package io.garbebex.valtara.domain.entity

/**
 * The style of a list holder. The code names no style yet (ViewBitmapHelper only loads the enum),
 * so it has no entries.
 */
enum class HolderStyle
