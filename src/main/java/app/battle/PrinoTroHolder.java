/*
 * Bindable item whose only content is a public, mutable member-invite listener reference.
 */
package app.battle;

import app.delegate.BindableItem;

import io.garbebex.valtara.ui.battle.invite.MemberInviteListener;

public final class PrinoTroHolder implements BindableItem {
  public MemberInviteListener invite;
}
