/*
 * Supplies the modal in-app layout's view ids and dimension resources to the LayoutSpec base,
 * which receives the click listener and typeface. Font-size methods map a message size to a
 * dimension resource and return it through Resources.getDimension, which gives pixels. A null size
 * is treated as small in every font method.
 */
package com.salesforce.marketingcloud.messages.iam;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.Nullable;

import com.salesforce.marketingcloud.R;

class ModalLayout extends LayoutSpec {

    public ModalLayout(View.OnClickListener clickListener, @Nullable Typeface typeface) {
        super(clickListener, typeface);
    }

    @Override
    public int getBodyId() {
        return R.id.mcsdk_iam_body;
    }

    @Override
    public int getMediaGroupId() {
        return R.id.mcsdk_iam_media_group;
    }

    @Override
    public int getMediaId() {
        return R.id.mcsdk_iam_media;
    }

    @Override
    public int getCloseId() {
        return R.id.mcsdk_iam_close;
    }

    @Override
    public int getButtonsId() {
        return R.id.mcsdk_iam_buttons;
    }

    @Override
    public int getContainerId() {
        return R.id.mcsdk_iam_container;
    }

    @Override
    public int getParentId() {
        return R.id.mcsdk_iam_parent;
    }

    @Override
    public int getTitleId() {
        return R.id.mcsdk_iam_title;
    }

    @Override
    public float getBodyFontSize(Resources resources, @Nullable InAppMessage.Size size) {
        // The null check comes first because switching on a null enum throws NullPointerException.
        if (size == null) {
            size = InAppMessage.Size.s;
        }

        int modalBodyFontDimen;
        // Example: l picks the large body dimension, m the medium one, and s or any unlisted size
        // the small one.
        switch (size) {
            case l:
                modalBodyFontDimen = R.dimen.mcsdk_iam_modal_body_font_large;
                break;
            default:
            case s:
                modalBodyFontDimen = R.dimen.mcsdk_iam_modal_body_font_small;
                break;
            case m:
                modalBodyFontDimen = R.dimen.mcsdk_iam_modal_body_font_medium;
                break;
        }

        // getDimension applies the display density, so the same resource yields more pixels on
        // denser screens.
        return resources.getDimension(modalBodyFontDimen);
    }

    @Override
    public float getButtonFontSize(Resources resources, @Nullable InAppMessage.Size size) {
        if (size == null) {
            size = InAppMessage.Size.s;
        }

        int modalButtonFontDimen;
        switch (size) {
            // Same mapping as the body font, using the modal button dimensions.
            case l:
                modalButtonFontDimen = R.dimen.mcsdk_iam_modal_btn_font_large;
                break;
            default:
            case s:
                modalButtonFontDimen = R.dimen.mcsdk_iam_modal_btn_font_small;
                break;
            case m:
                modalButtonFontDimen = R.dimen.mcsdk_iam_modal_btn_font_medium;
                break;
        }
        return resources.getDimension(modalButtonFontDimen);
    }

    @Override
    public float getTitleFontSize(Resources resources, @Nullable InAppMessage.Size size) {
        if (size == null) {
            size = InAppMessage.Size.s;
        }

        int modalTitleFontDimen;
        switch (size) {
            // Titles have two sizes only: m and l both use the large title dimension, s and
            // anything else the small one.
            default:
            case s:
                modalTitleFontDimen = R.dimen.mcsdk_iam_modal_title_font_small;
                break;
            case m:
            case l:
                modalTitleFontDimen = R.dimen.mcsdk_iam_modal_title_font_large;
                break;
        }
        return resources.getDimension(modalTitleFontDimen);
    }

    @Override
    public float getCloseButtonHitbox(Resources resources) {
        return resources.getDimension(R.dimen.mcsdk_iam_modal_closebtn_hitbox_increase);
    }

    @Override
    public float getButtonVerticalDivider(Resources resources) {
        // The vertical and horizontal button-group dividers come from shared resources, not
        // modal-specific ones as the font sizes do.
        return resources.getDimension(R.dimen.mcsdk_button_group_vertical_divider);
    }

    @Override
    public float getButtonHorizontalDivider(Resources resources) {
        return resources.getDimension(R.dimen.mcsdk_button_group_horizontal_divider);
    }
}
