package com.salesforce.android.service.common.ui;

public final class R {

    public static final class anim {
    }

    public static final class animator {
    }

    public static final class attr {
    }

    public static final class bool {
    }

    public static final class color {
    }

    public static final class dimen {
    }

    public static final class drawable {
    }

    public static final class id {
    }

    public static final class integer {
    }

    public static final class interpolator {
    }

    public static final class layout {
    }

    public static final class string {
    }

    public static final class style {
    }

    public static final class styleable {
        public static final int[] anchorAttrs = {2130969612, 2130969617};
        public static final int[] marginAttrs = {2130969615};
        public static final int[] layoutAttrs = {2130969613, 2130969614, 2130969616, 2130969618, 2130969628};
        public static final int[] squeezeAttrs = {2130969619, 2130969620};
        public static final int[] collapseAttrs = {2130969597};
    }
}
