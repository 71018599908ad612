package location.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps the serialized type name independent of this class's package and
 * name.
 */
@Serializable
@SerialName("io.garbebex.storage.domain.entity.DeviceLocation")
data class DeviceLocation(
  val latitude: Float,
  val longitude: Float,
  val countryCode: String,
  val region: String,
) {
  // Kept out of the constructor so equals, hashCode and toString ignore it
  var isValid: Boolean = true

  companion object {}
}
