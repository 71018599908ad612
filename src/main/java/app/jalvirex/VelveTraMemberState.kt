/*
 * State wrapper exposing one member's attributes as a public Java field.
 */
package app.jalvirex

import io.valtara.domain.entity.dm.VelveTraMemberAttributes

class VelveTraMemberState(@JvmField val attributes: VelveTraMemberAttributes) : VelveTraStateBase()
