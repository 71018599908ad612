package history

/**
 * The order history dependency MenuSettingsFragment creates lazily and touches before it opens
 * OrderHistoryActivity itself (with an explicit intent). GUESS: nothing reads a member of it, so it
 * is bare.
 */
class OrderHistoryNavigator
