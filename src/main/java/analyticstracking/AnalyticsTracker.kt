package analyticstracking

/**
 * The type the analytics module also binds its tracker single to (ModuleDispatcher 4 appends it to
 * AnalyticsTrackerImpl's definition); no caller reads a member of it, so it declares none.
 */
interface AnalyticsTracker
