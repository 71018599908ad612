package gamesfeed

/** The call category the games feed's state starts with (only the constant the code names). */
enum class CallCategory {
    DEFAULT,
}
