package signup

/**
 * The owner of a SignUpFormView (the sign-up screen); the form casts it back to the fragment for
 * its pickers and submit button.
 */
interface SignUpFormListener
