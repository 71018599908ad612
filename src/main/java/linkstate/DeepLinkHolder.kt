package linkstate

/** The pending deep link holder under the package name the DI definitions import. */
typealias DeepLinkHolder = deeplink.DeepLinkHolder
