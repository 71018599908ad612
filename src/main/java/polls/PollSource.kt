package polls

import dependencies.PollNetworkDependency

/**
 * The live room's poll source (app.di13.pollModule keeps one): it is built over the poll network
 * dependency, the only consumer of the one that module hands out. Nothing reads a member of it yet.
 */
class PollSource(val dependency: PollNetworkDependency)
