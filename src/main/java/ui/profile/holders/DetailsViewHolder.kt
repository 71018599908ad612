/*
 * Binds one list row in one of two modes fixed at construction: the ContextHolder constructor sets
 * type 0 for an app-language row, and the ProfileKundliFragment constructor sets type 1 for an
 * astro profile header. bind casts binding and item to match that mode, so the item must be a
 * LanguageOption for type 0 and an AstroProfile for type 1, or the cast throws. Language rows show
 * a label, a checkbox and a divider on every row but the last. Header rows fill text fields and an
 * avatar with a ringed background, and attach two action listeners.
 */
package ui.profile.holders

import io.garbebex.app.R
import app.profile.astro.ProfileActionClickListener
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import app.binding.ProfileHeaderBinding2 as ProfileHeaderBinding
import app.ui.avatar.AvatarImageBinder
import app.ui.avatar.FallbackInfo
import io.garbebex.locale.entity.Language
import io.garbebex.profile.ui.details.kundli.ProfileKundliFragment
import io.profile.api.domain.entity.AstroProfile
import io.profile.api.domain.entity.UserGender
import app.languages.LanguageOption
import list.ItemViewHolder
import app.onboarding.binding.ItemLabelBinding
import app.quiz.results.ClickDispatcher
import app.shader.ColoredShaderConfigProvider
import app.inapp.support.ContextHolder
import java.util.Locale

class DetailsViewHolder : ItemViewHolder<Any> {

    // 0 = app language row, 1 = astro profile header
    val type: Int
    /**
     * Typed as Any because the two constructors store unrelated presenter types.
     */
    val presenter: Any

    constructor(binding: ViewDataBinding, presenter: ContextHolder) : super(binding) {
        this.type = 0
        this.presenter = presenter
    }

    constructor(binding: ViewDataBinding, presenter: ProfileKundliFragment) : super(binding) {
        this.type = 1
        this.presenter = presenter
    }

    override fun bind(position: Int) {
        when (type) {
            0 -> {
                val currentPos = position
                val b = binding as ItemLabelBinding
                // With no attached adapter the count is 0, so lastPos - 1 is -1 and the divider
                // stays visible; in a list of 5, only position 4 hides it.
                val lastPos = bindingAdapter?.itemCount ?: 0

                b.divider.visibility = if (currentPos != lastPos - 1) View.VISIBLE else View.GONE

                val item = (item as LanguageOption)
                var text = item.language.getLabel(context)
                // Non-English labels get the enum constant name in parentheses, placed before the
                // label when the default locale is right-to-left and after it otherwise, so label
                // L and constant X give L(X) in a left-to-right locale.
                if (item.language != Language.English) {
                    val isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
                    text = if (isRtl) "(${item.language.name})$text" else "$text(${item.language.name})"
                }
                // Text direction follows the device's default locale, not the language shown in
                // the row.
                b.labelText.textDirection = if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
                b.labelText.text = text

                b.iconView.setBackgroundResource(
                    if (item.isSelected) R.drawable.ic_checkbox_on else R.drawable.ic_checkbox_off
                )

                // The dispatcher gets this holder rather than the item, with code 14.
                b.root.setOnClickListener(
                    ClickDispatcher(
                        this,
                        14
                    )
                )
            }

            else -> {
                val item = (item as AstroProfile)
                val header = binding as ProfileHeaderBinding
                // The full name goes to locationText, and the date, time and place of birth go to
                // nameText, bioText and likesText; each of those three shows "-" when blank.
                header.locationText.text = "${item.firstName} ${item.lastName}"
                header.nameText.text = item.formatDob()
                        .let { value -> if (value.isBlank()) "-" else value }
                header.bioText.text = item.formatTob()
                        .let { value -> if (value.isBlank()) "-" else value }
                header.likesText.text = item.pob
                        .let { value -> if (value.isBlank()) "-" else value }

                // followingText and verifiedIcon always have opposite visibility: a main-form
                // profile shows the former and hides the latter.
                header.followingText.visibility =
                    if (item.isAstroMainForm) View.VISIBLE else View.GONE

                if (item.isAstroMainForm) {
                    header.verifiedIcon.visibility = View.GONE
                } else {
                    header.verifiedIcon.visibility = View.VISIBLE
                }

                // Two white50 shades followed by light_purple form the color list that is passed
                // with the stroke width to ColoredShaderConfigProvider for the avatar background.
                val list =
                    listOf(
                        androidx.core.content.ContextCompat.getColor(context, R.color.shade_white50),
                        androidx.core.content.ContextCompat.getColor(context, R.color.shade_white50),
                        androidx.core.content.ContextCompat.getColor(context, R.color.light_purple)
                    )

                val colorConfigs = list

                val strokeWidth =
                    header.root.resources.getDimension(R.dimen.avatar_stroke_width_size_1)

                val configProvider =
                    ColoredShaderConfigProvider(
                        strokeWidth,
                        colorConfigs
                    )

                // Only FEMALE gets the female loading placeholder; MALE, OTHER and UNKNOWN all get
                // the male one.
                val userGender = UserGender.FEMALE
                val gender = UserGender.map(item.gender)
                val image =
                    if (gender == userGender) R.drawable.ic_image_loading_placeholder_female else R.drawable.ic_image_loading_placeholder_male

                header.avatarImage.setImageResource(image)
                // Called after the placeholder resource is set. The fallback joins first and last
                // name for initials and uses numericId followed by firstName as the color key, so
                // a profile gets the same key on every bind.
                AvatarImageBinder.setImageWithBackground(
                    view = header.avatarImage,
                    image = "",
                    background = configProvider,
                    placeholderRes = 0,
                    fallback = FallbackInfo(
                        textForInitials = listOf(item.firstName, item.lastName).joinToString(" "),
                        uuidForColor = "${item.numericId}${item.firstName}"
                    )
                )

                // The when has no else branch, so it must cover every UserGender value.
                header.followersText.setText(
                    when (UserGender.map(item.gender)) {
                        UserGender.MALE -> R.string.gender_male
                        UserGender.FEMALE -> R.string.gender_female
                        UserGender.OTHER -> R.string.gender_other
                        UserGender.UNKNOWN -> R.string.profile_gender_not_set
                    }
                )

                // Both listeners get this holder and the same profile, with code 0 for the badge
                // and 1 for the verified icon.
                val selectedProfile = (this.item as AstroProfile)
                header.badgeImage.setOnClickListener(
                    ProfileActionClickListener(
                        this,
                        selectedProfile,
                        0
                    )
                )
                header.verifiedIcon.setOnClickListener(
                    ProfileActionClickListener(
                        this,
                        selectedProfile,
                        1
                    )
                )
            }
        }
    }

}
