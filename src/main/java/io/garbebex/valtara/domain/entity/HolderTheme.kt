package io.garbebex.valtara.domain.entity

/**
 * The theme of a list holder. The code names no theme yet (ViewBitmapHelper only loads the enum),
 * so it has no entries.
 */
enum class HolderTheme
