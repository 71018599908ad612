package data

/**
 * The profile OTP sheet's code sender (OtpViewModel.otpRepository) under the name the sheet's view
 * model imports: the sign-in repository, whose requestOTP sends a code to a number.
 */
typealias OnItemClickListener = io.auth.data.repository.AuthorizationRepositoryImpl
