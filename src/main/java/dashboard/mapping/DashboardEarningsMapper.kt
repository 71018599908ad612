/*
 * Builds an AstroDashboard from an ApiDashboard: the bean count of today's entry in the weekly
 * bean earnings, and the myEarnings bean count.
 */
package dashboard.mapping

import app.today.AstroDashboard
import app.upload.Converter
import io.garbebex.network.entity.diamonds.ApiDashboard
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DashboardEarningsMapper : Converter<Any?, AstroDashboard> {

    override fun convert(input: Any?): AstroDashboard {
        // The companion's map (the inherited Converter.map would hand back to convert).
        return Companion.map(input as ApiDashboard)
    }

    companion object {
        @JvmStatic
        fun map(from: ApiDashboard): AstroDashboard {
            // yyyyMMdd in the default time zone, read as a Long to compare with each entry's date.
            val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            val currentDate = dateFormat.format(Date(System.currentTimeMillis())).toLong()
            // A null list or no entry for today gives 0, as does a null myEarnings.
            return AstroDashboard(
                from.weekBeanEarnings?.firstOrNull { it.date == currentDate }?.beanCount ?: 0,
                from.myEarnings?.beanCount ?: 0
            )
        }
    }
}
