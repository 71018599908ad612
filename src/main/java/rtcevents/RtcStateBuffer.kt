package rtcevents

/**
 * Built by the DI with no arguments (di13/DefinitionFactory3 case 20, after looking up the
 * ActivityListenerHub). Nothing reads a member of it.
 */
class RtcStateBuffer
