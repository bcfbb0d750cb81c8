/*
 * Text view that uses a light typeface read from the app's assets, loaded once into a static field
 * shared by all instances; every constructor chains to the three-argument one, which loads and
 * applies it.
 */
package ch.garmero.stucard.util.myfonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MyTextViewLight extends AppCompatTextView {
    private static Typeface typeface;

    public MyTextViewLight(final Context context) {
        this(context, null);
    }

    public MyTextViewLight(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyTextViewLight(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initTypeface(context);
    }

    private void initTypeface(Context context) {
        if (typeface == null){
            // A failed load is only logged: the field stays null, this view keeps its default
            // font, and the next instance tries again.
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "gotham_light.ttf");
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
