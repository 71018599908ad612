package leaderboard

/**
 * A fragment that listens for the poll leaderboard's actions: PollLeaderboardDialog looks for the first resumed one among
 * its ancestors. Nothing in the tree shows what it is told, so it declares no members (written bare from its one user).
 */
interface PollLeaderboardParentListener
