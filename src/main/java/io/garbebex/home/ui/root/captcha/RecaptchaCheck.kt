package io.garbebex.home.ui.root.captcha

suspend fun CaptchaViewModel.makeRecaptchaCheck() {
    val either = captchaManager.execute("ACTION_HOME_FEED_SCROLL")
    if (either.isRight()) {
        mutableCaptchaState.value = either.rightValue().verified
    }
    // A failed check still lets the feed continue
    if (either.leftValue() != null) {
        mutableCaptchaState.value = true
    }
}
