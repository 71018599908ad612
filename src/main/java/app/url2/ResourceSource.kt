package app.url2

import androidx.annotation.DrawableRes

/** An image given as a drawable resource of the app. */
data class ResourceSource(@DrawableRes val uri: Int) : BaseSource()
