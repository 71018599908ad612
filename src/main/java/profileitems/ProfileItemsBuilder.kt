package profileitems

import androidx.lifecycle.K_2

/**
 * The rows of a profile's info tab (about, photos, rating, reviews) as the profile view model
 * builds them from a loaded profile.
 */
class ProfileItemsBuilder {
    val items = K_2<List<Any>>()
}
