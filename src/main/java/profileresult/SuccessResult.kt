package profileresult

/** The profile use case's result when every requested change was applied. */
typealias SuccessResult = profile2.DoneResult
