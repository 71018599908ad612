package io.garbebex.home.ui.root.captcha

import androidx.lifecycle.MutableLiveData

/**
 * One-off captcha events for the home screen: a verification is required (true opens the code
 * sheet) and the result of one (false: it failed). Nothing in the tree posts them yet.
 */
class CaptchaEvents {
    val verificationRequired = MutableLiveData<Boolean>()
    val verificationResult = MutableLiveData<Boolean>()
}
