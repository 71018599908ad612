// A stand-in for a permission prompt's answer listener (prompt.PermissionPromptListener).
package prompt

interface PermissionPromptListener {
    fun onGrant()
    fun onDeny()
}
