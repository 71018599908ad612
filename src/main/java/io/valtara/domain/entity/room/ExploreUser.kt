package io.valtara.domain.entity.room

/** A user found by the explore search: ExploreUserMapper maps them to contacts. */
typealias ExploreUser = io.garbebex.valtara.domain.entity.Contact
