package io.garbebex.network.entity.referral

import Hb.b

/**
 * referenceId is private and has no getter in this class, so other code cannot read it directly.
 */
class ApiReferralCodeResult {
    @b("referenceId")
    private val referenceId: String? = null
}
