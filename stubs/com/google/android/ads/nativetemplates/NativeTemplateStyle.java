package com.google.android.ads.nativetemplates;

/** Stand-in for the native templates' NativeTemplateStyle: no style is applied. */
public final class NativeTemplateStyle {

    public static final class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
