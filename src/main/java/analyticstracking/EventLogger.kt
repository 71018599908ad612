package analyticstracking

/**
 * The type the analytics module also binds its event logger single to (ModuleDispatcher 5 appends it to
 * EventLoggerImpl's definition); no caller reads a member of it, so it declares none.
 */
interface EventLogger
