package chat.messages.adapter

/**
 * Base of the per-view-type items that MessageTypeAdapter keeps beside its messages (for example
 * AppConfigHolder, the announcement item's callbacks). It holds nothing itself.
 */
abstract class BaseMessageItem
