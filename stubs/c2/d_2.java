// Shrunk EdgeEffect helper before Android S (c2.d_2): the plain pull.
package c2;

import android.widget.EdgeEffect;

public class d_2 {
    public static void a(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}
