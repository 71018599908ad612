package app.activityresult

import androidx.activity.result.ActivityResultCaller

/**
 * The screen that registers for activity results (a fragment or activity), handed through Koin
 * parameters to what registers on it, such as PermissionRequester.
 */
typealias ArgsHolder = ActivityResultCaller
