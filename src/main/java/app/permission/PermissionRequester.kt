/*
 * Checks and requests Android runtime permissions, given either as raw strings or as
 * PermissionKind values expanded through getPermissions. Kind lists are flattened and deduplicated
 * through a set before use, and blank strings count as granted. A request stores its callback in
 * onResult and answers true at once when everything is already granted. Otherwise it launches the
 * launcher registered at construction, whose result reaches the same onResult.
 */
package app.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import contract.ResultContract
import app.permission.PermissionKind

class PermissionRequester(resultCaller: ActivityResultCaller, private val context: Context) {
    /**
     * Registered in the constructor because AndroidX allows registerForActivityResult only before
     * the caller reaches STARTED. An empty result map skips the callback; otherwise the callback
     * gets true only if every requested permission was granted.
     */
    private val launcher: ActivityResultLauncher<Array<String>> =
        resultCaller.registerForActivityResult(
            ResultContract<Array<String>, Map<String, Boolean>>(4)
        ) { permissions ->
            if (permissions.isNotEmpty()) onResult?.invoke(permissions.values.all { it })
        }

    var onResult: ((Boolean) -> Unit)? = null

    fun hasPermissions(vararg kinds: PermissionKind): Boolean {
        // Example: two kinds that both return the same permission yield a one-element array. No
        // kinds yield an empty array, which all() treats as granted.
        val items1 = kinds.fold(arrayListOf<String>(), { acc, kind -> acc.apply { this.addAll(kind.getPermissions().toList()) } }).toSet().toTypedArray()
        return hasAllPermissions(items1)
    }

    fun hasAllPermissions(permissions: Array<out String>) = permissions.all { permission ->
        permission.isBlank() || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    fun requestPermissions(kinds: Array<out PermissionKind>, callback: ((Boolean) -> Unit)?) {
        val items1 = kinds.fold(arrayListOf<String>(), { acc, kind -> acc.apply { this.addAll(kind.getPermissions().toList()) } }).toSet().toTypedArray()
        requestPermissions(permissions = items1, callback = callback)
    }

    fun requestPermissions(permissions: Array<String>, callback: ((Boolean) -> Unit)?) {
        // Replaces any earlier callback, so when requests overlap only the latest callback hears
        // the launcher's result.
        onResult = callback
        if (hasAllPermissions(permissions)) onResult?.invoke(true)
        else launcher.launch(permissions, null)
    }

    fun checkPermissions(vararg kinds: PermissionKind): Boolean {
        val items1 = kinds.fold(arrayListOf<String>(), { acc, kind -> acc.apply { this.addAll(kind.getPermissions().toList()) } }).toSet().toTypedArray()
        return items1.all { permission ->
            permission.isBlank() || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
    }
}
