package io.garbebex.home.ui.root.captcha

suspend fun CaptchaViewModel.makeRecaptchaCheck() {
    val either = captchaManager.execute("ACTION_HOME_FEED_SCROLL")
    if (either.isSuccess) {
        mutableCaptchaState.value = either.getOrThrow().recaptchaResult
    }
    // A failed check still lets the feed continue
    if (either.exceptionOrNull() != null) {
        mutableCaptchaState.value = true
    }
}
