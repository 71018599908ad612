package ralsavel

/**
 * The missing-items history's source, as the profile definitions register it (id 3). Only
 * constructed there: no caller reads a member of it yet.
 */
class MissingRalsaVelSource
