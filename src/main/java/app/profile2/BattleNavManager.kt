/*
 * Runs as a callback that writes a picked value into one field of an AstroProfileView's binding,
 * with the action choosing the field. Each branch casts its argument to the type it expects, so a
 * value of any other type throws ClassCastException. The date, gender, time and place branches
 * also clear their field's error. The last branch only switches a field's visibility.
 */
package app.profile2

import android.view.View
import io.garbebex.valtara.ui.view.astro.AstroProfileView
import io.profile.api.domain.entity.UserGender
import java.util.Date

class BattleNavManager(val view: AstroProfileView, val action: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when(action) {
            0 -> {
                it as Date
                view.binding.astroDob.setText(view.dobFormat.format(it))
                view.binding.astroDob.error = null
            }
            1 -> {
                it as UserGender
                // Lowercases the name, then capitalises its first letter, so a name of MALE is
                // shown as Male.
                view.binding.astroGender.setText(it.name.lowercase().replaceFirstChar { first -> first.uppercase() })
                view.binding.astroGender.error = null
            }
            2 -> {
                it as Date
                view.binding.astroTob.setText(view.tobFormat.format(it))
                view.binding.astroTob.error = null
                // Picking a time undoes the unknown-time toggle (AstroProfileClickListener action
                // 5) and resets its icon.
                view.binding.astroTobUnknown.isSelected = false
                view.updateUnknownTimeIcon(false)
            }
            3 -> {
                it as String
                view.binding.astroPob.setText(it)
                view.binding.astroPob.error = null
            }
        else -> {
            it as String
            val visible = it == "Others"
            view.binding.astroTopicOther.visibility = if (visible) View.VISIBLE else View.GONE
        }
        }
    }
}
