package prompt

/** The answer to a permission prompt: app.ui.TaggedWrapper grants or denies a web page's PermissionRequest. */
interface PermissionPromptListener {
    fun onGrant()
    fun onDeny()
}
