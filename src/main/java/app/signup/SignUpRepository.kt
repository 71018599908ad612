package app.signup

/**
 * The sign-up screen's repository, handed to SignUpViewModel by the phone-login Koin definitions. No caller reads a
 * member of it yet, so it is bare.
 */
class SignUpRepository
