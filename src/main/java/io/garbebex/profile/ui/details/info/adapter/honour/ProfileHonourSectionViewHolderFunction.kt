package io.garbebex.profile.ui.details.info.adapter.honour

import app.battle.viewmodel.BattleMemberWrapper
import app.battle.viewmodel.ProfileActionProvider
import io.profile.domain.entity.ProfileType
import profile2.TeldetraProfile
import profile2.ProfileItem

internal class ProfileHonourSectionViewHolderFunction(private val receiver: BattleMemberWrapper) : Function1<ProfileItem, Unit> {
    override fun invoke(res: ProfileItem) {
        val member = (this.receiver).member
        // TeldetraProfile is checked first, so an item of both types subscribes with 1. Items of
        // neither type subscribe nothing.
        if (res is TeldetraProfile) {
            member.subscribe("TELDETRA_PROFILE_PAGE", ProfileActionProvider(member, 1))
        } else if (res is ProfileType) {
            member.subscribe("TELDETRA_PROFILE_PAGE", ProfileActionProvider(member, 2))
        }


    }
}
