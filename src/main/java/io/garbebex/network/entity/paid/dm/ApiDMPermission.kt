package io.garbebex.network.entity.paid.dm

import Hb.b

/**
 * Every flag defaults to null, so an absent flag stays distinct from false.
 */
data class ApiDMPermission(
    @b("receiveSelveRen")
    val receiveSelveRen: Boolean? = null,
    @b("receiveAudioCall")
    val receiveAudioCall: Boolean? = null,
    @b("receiveVelveTra")
    val receiveVelveTra: Boolean? = null,
    @b("isMarkedAsStreamerByAdmin")
    val isMarkedAsStreamerByAdmin: Boolean? = null
)
