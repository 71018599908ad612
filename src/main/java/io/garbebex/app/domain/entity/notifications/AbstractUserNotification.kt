/*
 * Common Parcelable and Matcher base for user notification entity types.
 */
package io.garbebex.app.domain.entity.notifications

import android.os.Parcelable
import util.match.Matcher2 as Matcher

abstract class AbstractUserNotification(): Parcelable, Matcher
