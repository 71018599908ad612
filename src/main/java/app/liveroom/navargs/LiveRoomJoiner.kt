/*
 * Packs two unrelated jobs into one Provider. Each public constructor fixes kind and stores its
 * arguments in the untyped target and source fields, and invoke casts them back according to kind.
 * Kind 0 acts on a LiveFragment pager and its host and returns Unit. Every other kind returns an
 * Array<SerialDesc> whose length is index.
 */
package app.liveroom.navargs

import android.os.Bundle
import callback.Provider
import hostactions.HostAction
import io.garbebex.valtara.domain.entity.RoomJoinConfig
import io.garbebex.valtara.ui.live.LiveFragment
import io.garbebex.valtara.ui.live.LiveHostFragment
import serialbuild.SerialDescBuilders
import serialdesc.SerialDesc
import serialdesc.StructKind
import serialinternal.GeneratedSerialDesc

class LiveRoomJoiner private constructor(
    val kind: Int,
    val index: Int,
    val target: Any,
    val source: Any,
) : Provider {

    /** kind 1: builds one descriptor per element, named "<serialName>.<elementName>". */
    constructor(argCount: Int, routePrefix: String, navArgument: GeneratedSerialDesc) : this(
        kind = 1,
        index = argCount,
        target = routePrefix,
        source = navArgument,
    )

    /** kind 0: preloads the neighbouring pages, hands pending arguments to the host and records the page's config. */
    constructor(fragment: LiveFragment, index: Int, host: LiveHostFragment) : this(
        kind = 0,
        index = index,
        target = fragment,
        source = host,
    )

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val currentPos = index
            val pager = target as LiveFragment
            // At position 0 this passes -1, and at the last page it passes one past the end, so
            // preloadPage receives those positions unchanged.
            pager.preloadPage(currentPos - 1)
            pager.preloadPage(currentPos + 1)
            val bundle: Bundle? = pager.pendingArguments
            val host = source as LiveHostFragment
            host.runAction(HostAction(13, host, bundle))
            // Clearing after forwarding means a later call forwards null instead of handing the
            // same arguments to the host again.
            pager.pendingArguments = null
            // A null adapter gives a null config, which is stored. An index outside the list or an
            // element that is not a RoomJoinConfig throws, runCatching swallows it, and
            // currentConfig keeps its previous value.
            runCatching {
                val joinConfig = pager.adapter?.currentList?.get(currentPos) as RoomJoinConfig?
                pager.currentConfig = joinConfig
            }
            Unit
        }
        else -> Array<SerialDesc>(index) { i ->
            SerialDescBuilders.build("${target as String}.${(source as GeneratedSerialDesc).elementNames[i]}", StructKind.OBJECT)
        }
    }
}
