/*
 * Static helpers that turn in-app message style values into Android view settings: color strings
 * to color ints, alignments to gravity, a rounded bordered background drawable, and text settings
 * applied to a TextView.
 */
package com.salesforce.marketingcloud.messages.iam;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Dimension;
import androidx.annotation.Nullable;

class InAppStyles {

    private InAppStyles() {
    }

    // Accepts "0x"-prefixed hex strings and falls back to the given color resource.
    @ColorInt
    public static int resolveColor(Context context, @Nullable String rgbColorString, @ColorRes int colorRes) {
        try {
            // replace swaps every "0x", so "0xFF0000" becomes "#FF0000"; a null string or a parse
            // failure yields the resource color.
            return rgbColorString != null ? Color.parseColor(rgbColorString.replace("0x", "#")) : context
                    .getResources()
                    .getColor(colorRes);
        } catch (Exception e) {
            return context.getResources().getColor(colorRes);
        }
    }

    public static int toGravity(InAppMessage.Alignment alignment) {
        // Switching on a null alignment throws NullPointerException; start and any unlisted value
        // map to START.
        switch (alignment) {
            case center:
                return Gravity.CENTER;
            case start:
            default:
                return Gravity.START;
            case end:
                return Gravity.END;
        }
    }

    public static Drawable createBackground(@ColorInt int backgroundColor, float cornerRadius, @ColorInt int strokeColor, float strokeWidth) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(cornerRadius);
        shape.setColor(backgroundColor);
        // Stroke width is rounded to whole pixels, so 1.5 becomes 2.
        shape.setStroke(Math.round(strokeWidth), strokeColor);
        return shape;
    }

    public static void applyTextStyle(TextView view, String text, @ColorInt int color, @Dimension float size, int alignment) {
        view.setText(text);
        view.setTextColor(color);
        // Size is taken in pixels, so callers pass raw values such as Resources.getDimension
        // results.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        view.setGravity(alignment);
    }
}
