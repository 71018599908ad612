/*
 * Interface that adds nothing to Matcher2 and only gives that contract a name here.
 */
package app.events;

import util.match.Matcher2;

public interface ItemMatcher extends Matcher2 {}
