package io.garbebex.network.entity.rooms

import Hb.b

/**
 * All constructor properties are private, and each one defaults to null.
 */
class ApiRoomCategory(
    @b("id")
    private val id: String? = null,
    @b("name")
    private val name: String? = null,
    @b("categoryIcon")
    private val image: String? = null,
    @b("tag")
    private val tag: String? = null
)
