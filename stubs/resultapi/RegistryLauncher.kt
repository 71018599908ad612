// The served androidx.activity ActivityResultLauncher under the name the app's code uses (resultapi.RegistryLauncher): what
// ActivityResultRegistry.register returns for the app's untyped contracts (contracts.ImageContractSource).
package resultapi

import androidx.activity.result.ActivityResultLauncher

typealias RegistryLauncher = ActivityResultLauncher<Any?>
