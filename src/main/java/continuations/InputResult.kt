package continuations

/** The input of MultiCallback's task continuation, which ignores it; nothing reads a member of it. */
class InputResult
