package room.members

import android.os.Bundle
import io.diamonds.domain.entity.DiamondUpiTransaction

/** The "transaction" argument, read with the class-typed getter (API 33 and later only: callers gate on the SDK level). */
fun Bundle.readDiamondTransaction(): DiamondUpiTransaction? =
    CompatHelpers.readDiamondTransaction(this) as DiamondUpiTransaction?
