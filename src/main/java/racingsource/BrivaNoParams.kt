package racingsource

/** The game center's client for a game and its extra data (the factory the DI registers under this name). */
typealias BrivaNoParams = gameclient.GameClientImpl
