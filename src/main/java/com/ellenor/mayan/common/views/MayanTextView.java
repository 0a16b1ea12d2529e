/*
 * A text view that replaces its font with a Poppins face loaded from the app's assets, chosen by
 * the style the view already has. Each constructor calls init after super, so the style read there
 * already reflects XML attributes; in layout preview (edit mode) the default font is kept.
 */
package com.ellenor.mayan.common.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MayanTextView extends androidx.appcompat.widget.AppCompatTextView {

    public MayanTextView(Context context) {
        super(context);
        init();

    }

    public MayanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public MayanTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    private void init() {
        Typeface typeface=null;
        if (!isInEditMode()) {
            // BOLD, ITALIC and BOLD_ITALIC get matching faces; NORMAL and any other style value
            // fall back to Poppins-Regular.
            switch (getTypeface().getStyle()) {
                case Typeface.BOLD:
                    // A fresh Typeface is loaded from assets for every instance, and
                    // createFromAsset throws if the file path is absent.
                    typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Poppins-Bold.ttf");
                    break;
                case Typeface.ITALIC:
                    typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Poppins-Italic.ttf");
                    break;
                case Typeface.BOLD_ITALIC:
                    typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Poppins-BoldItalic.ttf");
                    break;
                case Typeface.NORMAL:
                default:
                    typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Poppins-Regular.ttf");
                    break;
            }
            setTypeface(typeface);
        }
    }

}
