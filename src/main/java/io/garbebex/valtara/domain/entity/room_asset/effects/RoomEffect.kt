/*
 * Groups a room effect's id, title, thumbnail and ordered list of Effect layers, plus name and
 * comment colors that input may omit.
 */
package io.garbebex.valtara.domain.entity.room_asset.effects

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
public data class RoomEffect(
  public val id: String,
  public val title: String,
  public val thumb: String,
  public val layers: List<Effect>,
  public val userNameColor: String = "",
  public val commentColor: String = "",
) : Parcelable
