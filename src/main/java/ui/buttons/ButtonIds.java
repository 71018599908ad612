package ui.buttons;

import WA.n;

import h1.j_2;
import h1.p_2;
import h1.u_2;

import java.util.List;

public abstract class ButtonIds {

    public static final j_2 buttonMap;

    static {
        // Pairs each resource id with one p_2 value; buttonMap is built once, at class load.
        List list = n.O(new u_2[]{
            B9.b.j(2131296267, p_2.e),
            B9.b.j(2131296262, p_2.f),
            B9.b.j(2131296263, p_2.g),
            B9.b.j(2131296265, p_2.h),
            B9.b.j(2131296264, p_2.i),
            B9.b.j(2131296266, p_2.j),
            B9.b.j(2131296260, p_2.k),
            B9.b.j(2131296261, p_2.l),
            B9.b.j(2131296259, p_2.m)
        });
        buttonMap = new j_2(list);
    }
}
