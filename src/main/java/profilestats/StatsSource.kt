package profilestats

/**
 * The follower / following counts source under the name the compose toolbars inject (koinInject<StatsSource>()):
 * they cast it to UserStatsProvider at once, and the Koin module hands UserStatsProvider out as StatsSource.
 */
typealias StatsSource = io.profile.domain.provider.UserStatsProvider
