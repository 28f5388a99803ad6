// Stand-in for the Google Mobile Ads SDK (not served here; an ad service gets a plain stand-in): a native template's style.
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

public class NativeTemplateStyle {

    /** Background. */
    public ColorDrawable a;
    /** Text colours. */
    public int b;
    public int c;
    public int d;
}
