/*
 * Marker interface with no members; PollDialogCallback searches for fragments that implement it.
 */
package app.poll.callbacks

interface PollHost
