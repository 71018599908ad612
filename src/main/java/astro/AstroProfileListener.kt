package astro

import io.profile.api.domain.entity.AstroProfile
import java.util.Date

/**
 * What an astro profile form (AstroProfileView) asks of its host: the date, time and place pickers,
 * each handing the picked value back to the form, and the removal of a stored profile.
 */
interface AstroProfileListener {
    fun showDobPicker(date: Date?, onPicked: (Date) -> Unit)

    fun showTobPicker(time: Date?, onPicked: (Date) -> Unit)

    fun showPobPicker(place: String, onPicked: (String) -> Unit)

    fun removeProfile(profile: AstroProfile)
}
