package io.menu.internal.domain.entity.astro

// The rows of the settings menu: the entries of profile.menu that extend SideMenuItem.
typealias MenuSettings = profile.menu.SideMenuItem
