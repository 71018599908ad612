package model

/**
 * The push payload channel the live notification controller is built with (the DI builds it with no
 * arguments, after resolving the MediaTypeMapper, and registers it as the serial payload parser).
 * Nothing reads a member of it.
 */
class PushChannel
