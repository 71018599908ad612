@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package ui.permission

/** Accompanist's permission status (served) under the names this package's code uses. */
typealias PermissionStatus = com.google.accompanist.permissions.PermissionStatus

typealias PermissionGranted = com.google.accompanist.permissions.PermissionStatus.Granted

typealias PermissionDenied = com.google.accompanist.permissions.PermissionStatus.Denied

/** Accompanist's PermissionState: a permission, its current status and the call that asks for it. */
typealias PermissionStatusSource = com.google.accompanist.permissions.PermissionState
