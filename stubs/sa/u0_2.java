// A stand-in for the outlined helper class that a shrinker named sa.u0_2: c0 blurs a bitmap with the
// Blurry library (jp.wasabeef:blurry), which this hands on to; S(context, id) is the drawable of a resource id as
// data-binding code loads it, handed on to AppCompat's AppCompatResources.getDrawable.
package sa;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import jp.wasabeef.blurry.Blurry;

public final class u0_2 {
    private u0_2() {
    }

    /** The drawable of resource id (null when it has none), as AppCompatResources loads it. */
    public static Drawable S(Context context, int id) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, id);
    }

    /**
     * The source blurred with the factor's radius, colour and sampling. Blurry draws its result into
     * an ImageView, so one serves here to take the bitmap from.
     */
    public static Bitmap c0(Context context, Bitmap source, UA.a_2 factor) {
        ImageView target = new ImageView(context);
        Blurry.with(context)
                .radius(factor.c)
                .sampling(Math.max(1, factor.e))
                .color(factor.d)
                .from(source)
                .into(target);
        Drawable drawable = target.getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : source;
    }
}
