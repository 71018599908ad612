/*
 * Parcelable closed set of restore-auth results; its only variant is OpenHome.
 */
package io.common.ui.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class RestoreAuthState : Parcelable {
    @Parcelize
    data object OpenHome : RestoreAuthState()
}
