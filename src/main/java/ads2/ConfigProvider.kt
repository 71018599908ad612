package ads2

/**
 * The remote configuration that the socket managers are given.
 */
interface ConfigProvider
