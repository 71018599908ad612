package memberdetails

/**
 * Marks a screen that hosts the member details sheet; the sheet looks for the last resumed one
 * among its parents.
 */
interface MemberDetailsListener
