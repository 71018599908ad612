package dependencies;

/**
 * The poll network dependency the live room's poll module hands out; app.polls.PollServiceHolder is
 * that dependency (the module gives the one shared holder for it), so it declares no members.
 */
public interface PollNetworkDependency {
}
