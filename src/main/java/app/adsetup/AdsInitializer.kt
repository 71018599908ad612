package app.adsetup

import ads2.ConfigProvider

/** The ads set-up the app module builds (app.layout3.KoinDefinition 18) and registers as the ConfigProvider. */
class AdsInitializer : ConfigProvider
