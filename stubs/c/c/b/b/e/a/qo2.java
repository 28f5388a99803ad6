// Stand-in for the Google Mobile Ads SDK (not served here; an ad service gets a plain stand-in): an interstitial's delegate; e is set while an ad is loaded.
package c.c.b.b.e.a;

import android.os.RemoteException;

public class qo2 {

    public qo2 e;

    /** Whether an ad is loaded. */
    public boolean x0() throws RemoteException {
        return e == this;
    }
}
