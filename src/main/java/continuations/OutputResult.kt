package continuations

/** What MultiCallback's task continuation completes with (its target, cast to this); nothing reads a member of it. */
class OutputResult
