package imagepicker

/**
 * The image sheet's kind-coded supplier under the name the sheet builds it by: FactoryProvider kinds 1 and 2 read
 * their argument as a FragmentActionSupplier (kinds 0 and 1: the activity's result registry as the Koin
 * parameters; 2: launch the image taker).
 */
typealias CompatUtils = FragmentActionSupplier
