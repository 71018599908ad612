package poll

/**
 * The room screen that hosts the poll dialogs. Only the poll intro dialog's click handler looks it
 * up (among its resumed parent fragments) and casts to it; nothing is called on it.
 */
interface PollHostParent
