package activityresult

/** Receives a result handed back to a screen (EditProfileResultListener: the picked or cropped image). */
interface ResultCallback {
    fun onResult(result: Any?)
}
