package dependencies;

/**
 * A dependency the poll feature is handed; implementers (PollNotificationSource) only carry what
 * they are given, so it declares no members.
 */
public interface PollDependency {
}
