/*
 * Holds the values used to place an effect: elevation, width, height, four paddings, and vertical
 * and horizontal gravity. Every property has a default, so a Parcelize or serialization caller may
 * omit any of them. Width and height default to -1, the gravities to CENTER and the rest to 0.
 * Equality and hashing cover all nine fields.
 */
package io.garbebex.valtara.domain.entity.room_asset.effects

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
public class EffectLayoutParams(
  public val elevation: Int = 0,
  public val width: Int = -1,
  public val height: Int = -1,
  public val paddingStart: Int = 0,
  public val paddingTop: Int = 0,
  public val paddingEnd: Int = 0,
  public val paddingBottom: Int = 0,
  public val gravityVertical: EffectGravity = EffectGravity.CENTER,
  public val gravityHorizontal: EffectGravity = EffectGravity.CENTER,
) : Parcelable {
  /**
   * Compares the fields in declaration order and returns false at the first difference, so two
   * instances built only from defaults are equal.
   */
  public override fun equals(other: Any?): Boolean {
    when {
        this === other -> return true
        other !is EffectLayoutParams -> return false
    }
    when {
        this.elevation != other.elevation -> return false
        this.width != other.width -> return false
        this.height != other.height -> return false
      this.paddingStart != other.paddingStart -> return false
      this.paddingTop != other.paddingTop -> return false
      this.paddingEnd != other.paddingEnd -> return false
      this.paddingBottom != other.paddingBottom -> return false
      this.gravityVertical != other.gravityVertical -> return false
        this.gravityHorizontal != other.gravityHorizontal -> return false
    }
    return true
  }

  /**
   * Folds the nine fields with multiplier 31; with elevation 0 and width -1, result is 0 * 31 + -1
   * = -1 after the second step. Int arithmetic wraps on overflow without error.
   */
  public override fun hashCode(): Int {
    var result: Int = this.elevation
    result = result * 31 + this.width
    result = result * 31 + this.height
    result = result * 31 + this.paddingStart
    result = result * 31 + this.paddingTop
    result = result * 31 + this.paddingEnd
    result = result * 31 + this.paddingBottom
    result = result * 31 + this.gravityVertical.hashCode()
    result = result * 31 + this.gravityHorizontal.hashCode()
    return result
  }

  public override fun toString(): String {
    return "EffectLayoutParams(elevation=" + this.elevation + ", width=" + this.width + ", height=" + this.height + ", paddingStart=" + this.paddingStart + ", paddingTop=" + this.paddingTop + ", paddingEnd=" + this.paddingEnd + ", paddingBottom=" + this.paddingBottom + ", gravityVertical=" + this.gravityVertical + ", gravityHorizontal=" + this.gravityHorizontal + ")"
  }
}
