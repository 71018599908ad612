package analyticstracking

/**
 * The event logger the analytics module registers as a single (AnalyticsDefinitions 21 builds it
 * through its plain constructor); no caller reads a member of it.
 */
class EventLoggerImpl : EventLogger
