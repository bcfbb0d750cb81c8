/*
 * Text view that uses a medium typeface from the app's assets, cached in a static field shared by
 * all instances; every constructor chains to the three-argument one.
 */
package ch.garmero.stucard.util.myfonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MyTextViewMedium extends AppCompatTextView {
    private static Typeface typeface;

    public MyTextViewMedium(final Context context) {
        this(context, null);
    }

    public MyTextViewMedium(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyTextViewMedium(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // Only the first instance loads the font. No exception is caught here, so a load failure
        // propagates out of the constructor.
        if (typeface == null)
            typeface = Typeface.createFromAsset(context.getAssets(),
                    "gotham_medium");

        setTypeface(typeface);
    }
}
