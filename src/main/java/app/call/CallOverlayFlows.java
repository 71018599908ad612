/*
 * Creates three f_2 fields per instance by passing EntityFactory objects built with 11, 12 and 13
 * to kotlin.a_2.a.
 */
package app.call;

import VA.f_2;

import layout.constraints.EntityFactory;

public final class CallOverlayFlows {
    public final f_2 firstState = kotlin.a_2.a(new EntityFactory(11));
    public final f_2 secondState = kotlin.a_2.a(new EntityFactory(12));
    public final f_2 thirdState = kotlin.a_2.a(new EntityFactory(13));
}
