// Stand-in for the Android-SpinKit library's SpinKitView (com.github.ybq:Android-SpinKit, not served by the
// registries): the loading spinner that the live-room layouts declare. Like the library's view it is a ProgressBar;
// here it shows the platform's indeterminate spinner instead of SpinKit's animated drawables.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }
}
