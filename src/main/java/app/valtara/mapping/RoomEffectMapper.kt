/*
 * Converts an API room effect and its layers into a domain RoomEffect. Only the effect id and each
 * layer id are required, and a missing one throws InvalidResponseBodyException; absent strings
 * become empty. Each enum field is upper-cased with Locale.ENGLISH, so case mapping does not
 * depend on the device locale, and is then looked up by name. A null or unknown name falls back to
 * a fixed default instead of failing the effect.
 */
package app.valtara.mapping

import io.garbebex.valtara.domain.entity.room_asset.effects.Effect
import io.garbebex.valtara.domain.entity.room_asset.effects.EffectGravity
import io.garbebex.valtara.domain.entity.room_asset.effects.EffectLayoutParams
import io.garbebex.valtara.domain.entity.room_asset.effects.EffectScaleType
import io.garbebex.valtara.domain.entity.room_asset.effects.EffectType
import io.garbebex.valtara.domain.entity.room_asset.effects.RoomEffect
import io.garbebex.network.entity.effects.ApiRoomEffect
import io.garbebex.network.exception.InvalidResponseBodyException
import java.util.Locale

class RoomEffectMapper {

    fun toRoomEffect(model: ApiRoomEffect): RoomEffect {
        return RoomEffect(
            id = model.id ?: throw InvalidResponseBodyException(),
            title = model.title ?: "",
            thumb = model.thumb ?: "",
            layers = model.layers.map {
                Effect(
                    id = it.id ?: throw InvalidResponseBodyException(),
                    effectType = try {
                        // The !! makes a null type throw into the same catch as an unknown name,
                        // so both give STATIC; "static" maps to STATIC.
                        EffectType.valueOf(it.effectType!!.uppercase(Locale.ENGLISH))
                    } catch (e: Throwable) {
                        EffectType.STATIC
                    },
                    url = it.url ?: "",
                    extraUrl = it.extraUrl ?: "",
                    scaleType = try {
                        EffectScaleType.valueOf(it.scaleType!!.uppercase(Locale.ENGLISH))
                    } catch (e: Throwable) {
                        EffectScaleType.CONTAIN
                    },
                    layoutParams = EffectLayoutParams(
                        elevation = it.elevation,
                        width = it.width,
                        height = it.height,
                        paddingStart = it.paddingStart,
                        paddingTop = it.paddingTop,
                        paddingEnd = it.paddingEnd,
                        paddingBottom = it.paddingBottom,
                        gravityVertical = try {
                            EffectGravity.valueOf(it.gravityVertical!!.uppercase(Locale.ENGLISH))
                        } catch (e: Throwable) {
                            EffectGravity.CENTER
                        },
                        gravityHorizontal = try {
                            EffectGravity.valueOf(it.gravityHorizontal!!.uppercase(Locale.ENGLISH))
                        } catch (e: Throwable) {
                            EffectGravity.CENTER
                        }
                    )
                )
            },
            userNameColor = model.userNameColor ?: "",
            commentColor = model.commentColor ?: ""
        )
    }
}
