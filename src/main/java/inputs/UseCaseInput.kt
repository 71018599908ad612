package inputs

/** The input a use case's load passes on to executeCore; the feature list takes none (null). */
interface UseCaseInput
