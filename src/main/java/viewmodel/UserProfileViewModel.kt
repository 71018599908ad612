package viewmodel

import android.app.Activity
import app.common.viewmodel.AppViewModel

/**
 * The event source of UserProfileActivity, made by the activity itself: the profile's work is done
 * by its fragment's view model, so this one only carries the base's events (any of them closes the
 * screen).
 */
class UserProfileViewModel(activity: Activity) : AppViewModel(activity.application)
