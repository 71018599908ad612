package owners

/**
 * The op-coded provider under the name ImagePickerSheet builds it by: LazyOwner(sheet, 6) is SwitchProvider op 6,
 * whose receiver FactoryProvider kind 3 reads.
 */
typealias LazyOwner = app.provider.SwitchProvider
