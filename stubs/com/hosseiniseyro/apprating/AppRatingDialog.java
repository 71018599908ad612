// Stand-in for the app-rating dialog library (not served): the builder and the serializable data
// the home screen fills in field by field (short field names as the app's code reads them).
package com.hosseiniseyro.apprating;

import java.io.Serializable;
import java.util.ArrayList;

public final class AppRatingDialog {

    /** A text of the dialog (a). */
    public static final class Text implements Serializable {
        public String a;
    }

    /**
     * a number of stars, b default rating, c rating that counts as good, d days after install,
     * e launches before the dialog, f days between reminders, g positive, h negative, i neutral
     * button texts, j title, k description, m comment hint, o note per star, p comment input
     * shown, q cancelable.
     */
    public static final class Data implements Serializable {
        public int a = 5;
        public int b;
        public int c;
        public int d;
        public int e;
        public int f;
        public final Text g = new Text();
        public final Text h = new Text();
        public final Text i = new Text();
        public final Text j = new Text();
        public final Text k = new Text();
        public final Text m = new Text();
        public ArrayList<String> o = new ArrayList<>();
        public boolean p;
        public boolean q;
    }

    public static final class Builder {
        public final Data a = new Data();
    }
}
