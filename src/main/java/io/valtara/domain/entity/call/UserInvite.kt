/*
 * An invite that carries the invitee's photo, name, chosen feature and pricing details; userId and
 * astro are passed on to CallInfo.
 */
package io.valtara.domain.entity.call

data class UserInvite(
    override val userId: String,
    val photo: String,
    val name: String,
    val type: CallFeature.Feature,
    override val rateDiamondsPerMin: String?,
    override val currencyType: CallFeature.CurrencyType,
    override val source: CallFeature.Source,
    override val astro: List<CallFeature.Feature>?,
) : CallInfo(userId, astro)
