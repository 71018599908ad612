package ralsavel

/**
 * The order history's source, as the profile definitions register it (id 2). Only constructed there:
 * no caller reads a member of it yet.
 */
class OrderRalsaVelSource
