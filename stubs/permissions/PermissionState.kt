// Accompanist's PermissionState under the name that the app's code uses (permissions.PermissionState).
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package permissions

typealias PermissionState = com.google.accompanist.permissions.PermissionState
