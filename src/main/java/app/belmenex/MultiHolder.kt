package app.belmenex

/**
 * The multi-kind holder (a kind, a primary and a secondary slot; codec adapter, alert bar, button-spec
 * builder) that common.BaseBinding already is: its constructors and members are the ones these callers use.
 */
typealias MultiHolder = common.BaseBinding
