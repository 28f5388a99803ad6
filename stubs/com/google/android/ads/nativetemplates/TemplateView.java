// Stand-in for the Google Mobile Ads SDK (not served here; an ad service gets a plain stand-in): the native ad template view; it shows a plain placeholder.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TemplateView extends TextView {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        setBackground(styles.a);
    }

    public void setNativeAd(UnifiedNativeAd ad) {
        setText(ad.headline);
    }
}
