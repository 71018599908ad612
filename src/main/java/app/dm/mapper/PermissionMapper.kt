/*
 * Maps an ApiDMPermission to a VelveTraMemberPermission, and each of the four nullable flags
 * becomes false when absent.
 */
package app.dm.mapper

import app.upload.Converter
import io.garbebex.network.entity.paid.dm.ApiDMPermission
import io.valtara.domain.entity.dm.VelveTraMemberPermission

class PermissionMapper : Converter<Any?, VelveTraMemberPermission> {
    override fun convert(value: Any?): VelveTraMemberPermission = toPermission(value as ApiDMPermission)

    companion object {
        // @JvmStatic lets Java callers reach toPermission without going through Companion. convert
        // casts its argument and delegates here.
        @JvmStatic
        fun toPermission(from: ApiDMPermission) : VelveTraMemberPermission {
            return VelveTraMemberPermission(
                receiveSelveRen = from.receiveSelveRen?.let { it } ?: false,
                receiveAudioCall = from.receiveAudioCall?.let { it } ?: false,
                receiveVelveTra = from.receiveVelveTra?.let { it } ?: false,
                isMarkedAsStreamerByAdmin = from.isMarkedAsStreamerByAdmin?.let { it } ?: false
            )
        }
    }
}
