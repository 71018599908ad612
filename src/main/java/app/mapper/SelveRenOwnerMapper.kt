/*
 * Maps an API content owner to the domain type. Missing text becomes an empty string, missing
 * numbers become zero, and the per-minute rates are rounded to whole numbers.
 */
package app.mapper

import com.google.android.recaptcha.internal.a_2
import app.upload.Converter
import environment.EnvironmentResolver
import io.garbebex.network.entity.paid.video.ApiSelveRenContentOwner
import io.valtara.domain.entity.oto.SelveRenContentOwner
import io.valtara.domain.entity.oto.SelveRenState
import kotlin.math.roundToInt

/**
 * A Converter class used to convert [ApiSelveRenContentOwner] to [SelveRenContentOwner].
 */
class SelveRenOwnerMapper(private val appContext: EnvironmentResolver) :
  Converter<ApiSelveRenContentOwner, SelveRenContentOwner> {

  override fun convert(from: ApiSelveRenContentOwner): SelveRenContentOwner {
    // The state is matched case-insensitively, so "LIVE" gives Live. A null, empty or unlisted
    // state throws, which fails the whole conversion.
    return SelveRenContentOwner(
      userId = from.userID,
      photo = from.photo.let {
        if (it != null && a_2.D(appContext, it, false)) {
          it
        } else {
          // A photo that fails the a_2.D check becomes "" when null or empty. Otherwise the
          // environment's baseUrl is prefixed, e.g. "/p.jpg" becomes baseUrl + "/p.jpg".
          if (it.isNullOrEmpty()) "" else appContext.environment.baseUrl + it
        }
      },
      name = from.name.orEmpty(),
      state = when (from.state.orEmpty().lowercase()) {
        "oncall" -> SelveRenState.OnCall
        "live" -> SelveRenState.Live
        "audio" -> SelveRenState.Audio
        "active" -> SelveRenState.Active
        else -> throw Exception()
      },
      countryCode = from.countryCode.orEmpty(),
      diamondsPerMinute = from.diamondsPerMinute?.roundToInt() ?: 0,
      diamondsPerMinuteInInr = from.diamondsPerMinuteInInr ?: 0f,
      beansPerMinute = from.beansPerMinute?.roundToInt() ?: 0,
      beansPerMinuteInInr = from.beansPerMinuteInInr ?: 0f,
      rating = from.rating ?: 0f,
      ratingCount = from.ratingCount ?: 0f
    )
  }
}
