/*
 * Static helpers that register named Toolbar- and Switch-style properties with an
 * android.view.inspector.PropertyMapper, plus two helpers that set a RenderNode's bounds and an
 * Intent's identifier. Each map helper forwards its property name and the caller's integer
 * argument to the matching typed mapper call (mapInt, mapObject, mapBoolean or mapResourceId) and
 * returns the id the mapper assigns. A caller keeps those returned ids to write the matching
 * values later, so the name and the mapper type chosen here fix how an inspector reads and shows
 * each property.
 */
package androidx.appcompat.widget;

import android.content.Intent;
import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

/**
 * Abstract and made only of static methods, so callers use it without an instance.
 */
public abstract class V91YBlExyy5vKfA {

    /**
     * Registers titleMarginBottom as an int property; the second argument goes to the mapper
     * unchanged as the attribute id.
     */
    public static int A8eYSJEQUZZnxQg7DaY9(PropertyMapper mapper, int titleKey) {
        return mapper.mapInt("titleMarginBottom", titleKey);
    }

    public static int AH1ThGPlsh3avtdw(PropertyMapper mapper, int contentInsetRightWithActionsKey) {
        return mapper.mapInt("contentInsetEndWithActions", contentInsetRightWithActionsKey);
    }

    public static int BpIGYuAF7Qe(PropertyMapper mapper, int switchPaddingKey) {
        return mapper.mapInt("switchPadding", switchPaddingKey);
    }

    public static int DkwFvTG4szwl1cfR(PropertyMapper mapper, int titleKey) {
        return mapper.mapInt("titleMarginEnd", titleKey);
    }

    public static int GCLyqYogdJj4i6VSokG1(PropertyMapper mapper, int contentInsetRightKey) {
        return mapper.mapInt("contentInsetEnd", contentInsetRightKey);
    }

    public static int JcFUGBrH83Y0ZpZG1vAh6GzCF(PropertyMapper mapper, int navigationIconDescriptionKey) {
        // Object mappings such as this one carry non-primitive values like text or drawables, so
        // the inspector does not read them as numbers.
        return mapper.mapObject("navigationContentDescription", navigationIconDescriptionKey);
    }

    public static int LyRHQnkL8Ohw(PropertyMapper mapper, int collapseIconKey) {
        return mapper.mapObject("collapseIcon", collapseIconKey);
    }

    public static int PS7QlRWCWUqn0ukstYx80(PropertyMapper mapper, int menuKey) {
        return mapper.mapObject("menu", menuKey);
    }

    public static int UghTxQgttkDwKMJQ4khRlnuuvwy7H(PropertyMapper mapper, int subtitleKey) {
        return mapper.mapObject("subtitle", subtitleKey);
    }

    public static int VOFbUP6R5fIYRomPTvtgVxEV51xu(PropertyMapper mapper, int logoKey) {
        return mapper.mapObject("logo", logoKey);
    }

    public static int WMm0Di85AuQajgS5Q(PropertyMapper mapper, int titleKey) {
        return mapper.mapObject("title", titleKey);
    }

    public static int ZG7mmLp3lXDzVAL4XWDCvPOokw7q(PropertyMapper mapper, int switchMinWidthKey) {
        return mapper.mapInt("switchMinWidth", switchMinWidthKey);
    }

    public static void e19e2FADupAvs4EmqX(RenderNode toolbarRenderNode, int right, int bottom) {
        // Left and top are fixed at 0, so the node's width equals right and its height equals
        // bottom; for example, right 200 and bottom 56 give a 200 by 56 node. The boolean that
        // setPosition returns is dropped.
        toolbarRenderNode.setPosition(0, 0, right, bottom);
    }

    public static int hURiv2rFVA(PropertyMapper mapper, int contentInsetLeftKey) {
        return mapper.mapInt("contentInsetStart", contentInsetLeftKey);
    }

    public static int hWy7AfXdln32(PropertyMapper mapper, int titleKey) {
        return mapper.mapInt("titleMarginTop", titleKey);
    }

    public static int iytXDjKOZur(PropertyMapper mapper, int contentInsetLeftKey) {
        // Kept separate from contentInsetStart, so each of the two inset properties gets its own
        // id.
        return mapper.mapInt("contentInsetStartWithNavigation", contentInsetLeftKey);
    }

    public static int o5mL0DdoNwOzunhLyPwus4XWZhx9F(PropertyMapper mapper, int contentInsetLeftKey) {
        return mapper.mapInt("contentInsetLeft", contentInsetLeftKey);
    }

    public static int qLL0vZ87qoVliVaJDVUSI3FoZBP(PropertyMapper mapper, int contentInsetRightKey) {
        return mapper.mapInt("contentInsetRight", contentInsetRightKey);
    }

    public static int uIX0TUDvQcVOneCl1f(PropertyMapper mapper, int collapseContentDescriptionKey) {
        return mapper.mapObject("collapseContentDescription", collapseContentDescriptionKey);
    }

    public static int vAsEuIfwyBfeqZx0pthvXh(PropertyMapper mapper, int logoDescriptionKey) {
        return mapper.mapObject("logoDescription", logoDescriptionKey);
    }

    public static int vY0FDNlrWYhzs5yEGpLuGWJUKV0h(PropertyMapper mapper, int popupThemeKey) {
        // Mapped as a resource id rather than a plain int, so an inspector can show popupTheme as
        // a resource reference.
        return mapper.mapResourceId("popupTheme", popupThemeKey);
    }

    public static int x2NwcaUdOYQNAstznCZ9SgG(PropertyMapper mapper, int navigationIconKey) {
        return mapper.mapObject("navigationIcon", navigationIconKey);
    }

    public static int xfwjBwyhWLC6hm(PropertyMapper mapper, int titleKey) {
        return mapper.mapInt("titleMarginStart", titleKey);
    }

    public static int ru4e9JBjYPRcxb8jSgNXuPiK6nBY(PropertyMapper mapper, int splitTrackKey) {
        // splitTrack is the only property here registered as a boolean.
        return mapper.mapBoolean("splitTrack", splitTrackKey);
    }

    public static void oOlpNSLRqzb1AEV8cxfU(Intent intent, String text) {
        // Sets the Intent identifier, which counts in Intent equality checks but does not change
        // which component the Intent resolves to.
        intent.setIdentifier(text);
    }
}
