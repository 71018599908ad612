package app.valtara.filter

import androidx.annotation.DrawableRes
import io.garbebex.valtara.R

/** The picture the beautification sheet shows on a filter's button (one placeholder for every filter). */
@get:DrawableRes
val RtcFilter.icon: Int
    get() = R.drawable.ic_rtc_filter
