/*
 * Draws a button whose background comes from an inset-wrapped ripple resource, with the ripple's
 * "selector" layer replaced by a state list of two GradientDrawables, one for the disabled state
 * and one for every other state. The constructor builds these drawables first and then reads
 * layout attributes, applying default padding, typeface, gravity and all-caps only where the
 * layout left them unset. The color and radius setters change the two shared GradientDrawables in
 * place, so each change shows in the existing background and it is never replaced.
 */
package com.obrito.plugin.coreviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.obrito.plugin.DpUtils;
import com.obrito.plugin.R;

public class BorderedButton extends AppCompatButton {

    /**
     * Radius in dp, read only once, inside initDrawables during construction; changing it
     * afterwards has no effect, so use setRadius instead.
     */
    public int cornerRadiusDp = 1;
    /**
     * Stroke width in pixels, 2dp. The border setters pass it back in so that changing only the
     * color keeps the same width.
     */
    public int strokeWidth;

    public GradientDrawable enabledDrawable;
    public GradientDrawable disabledDrawable;

    public BorderedButton(Context context) {
        this(context, null);
    }

    public BorderedButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BorderedButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        // The drawables are set before the attributes are read because setBackground can replace
        // the view's padding with the background drawable's padding; the padding applied in
        // readAttributes must come afterwards so it is not overwritten.
        initDrawables(context);

        readAttributes(context, attributeSet);
    }

    public final void readAttributes(Context context, AttributeSet attributeSet) {
        // The hasValue and get calls below use positions in this array: 0 is gravity, 1 is
        // padding, 2 to 5 are left, top, right and bottom, 6 is textAllCaps and 7 is fontFamily.
        // Reordering the array breaks those indices.
        int[] attrs = new int[]{ android.R.attr.gravity, android.R.attr.padding,
                                 android.R.attr.paddingLeft, android.R.attr.paddingTop,
                                 android.R.attr.paddingRight, android.R.attr.paddingBottom,
                                 android.R.attr.textAllCaps, android.R.attr.fontFamily };
        TypedArray setAttrs = context.obtainStyledAttributes(attributeSet, attrs);

        // any of the padding attributes (indices 1 to 5) given in XML?
        boolean setPadding = false;
        for (int i = 1; i < 6; i++)
            if (setAttrs.hasValue(i)) {
                setPadding = true;
                break;
            }
        if (!setPadding) {
            // Default padding when the layout sets none: 11dp left and right, 13dp top and bottom.
            int lr = (int) DpUtils.dpToPx(11);
            int tb = (int) DpUtils.dpToPx(13);
            setPadding(lr, tb, lr, tb);
        } else {
            // The general padding is the fallback for each side. For example, padding=8dp with
            // paddingLeft=4dp gives 4dp left and 8dp on the other sides; paddingTop alone gives 0
            // on the three other sides.
            int defaultPadding = setAttrs.getDimensionPixelSize(1, 0);
            setPadding(setAttrs.getDimensionPixelOffset(2, defaultPadding),
                    setAttrs.getDimensionPixelOffset(3, defaultPadding),
                    setAttrs.getDimensionPixelOffset(4, defaultPadding),
                    setAttrs.getDimensionPixelOffset(5, defaultPadding));
        }


        if (!setAttrs.hasValue(7))
            setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));

        if (!setAttrs.hasValue(0))
            setGravity(Gravity.CENTER);

        if (!setAttrs.hasValue(6))
            setAllCaps(true);
        // Recycled only after the last read, since values can't be read from a recycled
        // TypedArray.
        setAttrs.recycle();
    }

    public final void initDrawables(Context context) {
        // The resource must be an InsetDrawable whose inner drawable is a RippleDrawable holding a
        // layer with id selector; otherwise the casts or the layer swap fail.
        InsetDrawable rippleDrawable = (InsetDrawable)ContextCompat.getDrawable(context, R.drawable.sypi_bordered_button);
        RippleDrawable stateListDrawable = (RippleDrawable)rippleDrawable.getDrawable();

        //noinspection ConstantConditions
        strokeWidth = (int) DpUtils.dpToPx(2);
        enabledDrawable = new GradientDrawable();
        enabledDrawable.setColor(Color.WHITE);
        enabledDrawable.setStroke(strokeWidth, Color.BLACK);
        enabledDrawable.setCornerRadius(DpUtils.dpToPx(cornerRadiusDp));

        disabledDrawable = new GradientDrawable();
        disabledDrawable.setColor(Color.GRAY);
        disabledDrawable.setStroke(strokeWidth, Color.GRAY);
        disabledDrawable.setCornerRadius(DpUtils.dpToPx(cornerRadiusDp));

        StateListDrawable drawable = new StateListDrawable();
        // A StateListDrawable uses the first entry that matches. The empty state set matches
        // everything, so the disabled entry has to be added before it.
        drawable.addState(new int[] { -android.R.attr.state_enabled }, disabledDrawable);
        drawable.addState(new int[]{}, enabledDrawable);

        stateListDrawable.setDrawableByLayerId(R.id.selector, drawable);
        setBackground(rippleDrawable);
    }

    /**
     * Changes only the enabled fill and does not call super, so the ripple background is kept and
     * the disabled fill stays as it was.
     */
    @Override
    public void setBackgroundColor(int color) {
        enabledDrawable.setColor(color);
    }

    public void setBorderColor(int color) {
        enabledDrawable.setStroke(strokeWidth, color);
    }

    public void setDisabledBackgroundColor(int color) {
        disabledDrawable.setColor(color);
    }

    public void setDisabledBorderColor(int color) {
        disabledDrawable.setStroke(strokeWidth, color);
    }

    /**
     * Takes pixels directly, unlike initDrawables, which converts cornerRadiusDp from dp.
     */
    public void setRadius(float r) {
        enabledDrawable.setCornerRadius(r);
        disabledDrawable.setCornerRadius(r);
    }
}
