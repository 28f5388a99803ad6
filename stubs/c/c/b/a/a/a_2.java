// Stand-in for the Google Mobile Ads SDK (not served here; an ad service gets a plain stand-in): a native template's style.
package c.c.b.a.a;

import android.graphics.drawable.ColorDrawable;

public class a_2 {

    /** Background. */
    public ColorDrawable a;
    /** Text colours. */
    public int b;
    public int c;
    public int d;
}
