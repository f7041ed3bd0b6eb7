package com.ralbevel.customview;

import com.ralbevel.craftsman.R;

/**
 * The styleables the custom views read, handed on from the generated R (res/values/attrs.xml).
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    public static final class Styleable {
        public static final int[] StatusStrokeButton = R.styleable.StatusStrokeButton;
        public static final int StatusStrokeButton_ssbColorStyle = R.styleable.StatusStrokeButton_ssbColorStyle;
        public static final int StatusStrokeButton_ssbRadius = R.styleable.StatusStrokeButton_ssbRadius;
        public static final int StatusStrokeButton_android_enabled = R.styleable.StatusStrokeButton_android_enabled;

        public static final int[] StatusSmallButton = R.styleable.StatusSmallButton;
        public static final int StatusSmallButton_smbColorStyle = R.styleable.StatusSmallButton_smbColorStyle;
        public static final int StatusSmallButton_android_enabled = R.styleable.StatusSmallButton_android_enabled;

        public static final int[] StatusCircleButton = R.styleable.StatusCircleButton;
        public static final int StatusCircleButton_android_enabled = R.styleable.StatusCircleButton_android_enabled;

        private Styleable() {
        }
    }
}
