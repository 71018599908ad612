/*
 * Describes one effect layer as an id, a type, source URLs, a scale type and layout parameters,
 * and can travel both as a Parcel and through kotlinx.serialization. resolveUrl picks the URL to
 * load for the layer. Equality and hashing cover all six constructor properties, so two separately
 * built effects with the same values compare equal.
 */
package io.garbebex.valtara.domain.entity.room_asset.effects

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import room.EffectEntry

@Parcelize
@Serializable
public class Effect(
  public val id: String,
  public val effectType: EffectType,
  public val url: String,
  public val extraUrl: String? = null,
  public val scaleType: EffectScaleType,
  public val layoutParams: EffectLayoutParams,
) : EffectEntry, Parcelable {
  // Lottie effects use the extra URL when it is not blank, everything else uses the main URL.
  public fun resolveUrl(): String {
    return when {
        // For a LOTTIE effect whose extraUrl is null or only spaces, the blank check fails and url
        // is returned; with extraUrl "a.json", "a.json" is returned.
        effectType == EffectType.LOTTIE && !(extraUrl ?: "").isBlank() -> extraUrl ?: ""
        else -> url
    }
  }

  /**
   * Folds the six fields in declaration order with multiplier 31, a null extraUrl adding 0, so
   * equal effects always hash the same.
   */
  public override fun hashCode(): Int {
    var result: Int = id.hashCode()
    result = result * 31 + effectType.hashCode()
    result = result * 31 + url.hashCode()
    result = result * 31 + (extraUrl?.hashCode() ?: 0)
    result = result * 31 + scaleType.hashCode()
    result = result * 31 + layoutParams.hashCode()
    return result
  }

  public override fun equals(other: Any?): Boolean {
    when {
        this === other -> return true
        other !is Effect -> return false
    }
    when {
      this.id != other.id -> return false
      this.effectType != other.effectType -> return false
      this.url != other.url -> return false
      this.extraUrl != other.extraUrl -> return false
      this.scaleType != other.scaleType -> return false
      this.layoutParams != other.layoutParams -> return false
    }
    return true
  }

  public override fun toString(): String {
    return "Effect(id=" + this.id + ", effectType=" + this.effectType + ", url=" + this.url + ", extraUrl=" + this.extraUrl + ", scaleType=" + this.scaleType + ", layoutParams=" + this.layoutParams + ")"
  }
}
