package io.garbebex.app.domain.entity.notifications

import android.os.Parcelable
import match.Matcher

/**
 * Common parent so notifications can be parcelled and compared by content through one type.
 */
abstract class AbstractUserNotification(): Parcelable, Matcher
