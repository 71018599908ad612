/*
 * Holds the suspended state of CylaRaFragment.joinToRoomInternal, keeping the fragment, room id
 * and JoinRoomExtra across suspension. On resume it records the result, sets the sign bit of
 * label, and re-enters joinToRoomInternal with nulls and itself.
 */
package io.garbebex.valtara.ui.audio

import io.valtara.domain.entity.room.join.JoinRoomExtra
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class JoinToRoomContinuation(val owner: CylaRaFragment, completion: ContinuationImpl?) : ContinuationImpl(completion)
{
    lateinit var fragment: CylaRaFragment
    var roomId: String? = null
    var extra: JoinRoomExtra? = null
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any?
    {
        this.result = result
        this.label = label or Integer.MIN_VALUE
        return owner.joinToRoomInternal(null, null, this)
    }
}
