package io.menu.internal.domain.entity.astro

// The rows of the profile menu: the entries of profile.menu that extend MainMenuItem.
typealias MenuProfileSettings = profile.menu.MainMenuItem
