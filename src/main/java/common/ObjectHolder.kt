package common

/** A mutable box around one value, handed to the wrappers that read it later. */
class ObjectHolder(@JvmField var value: Any?)
