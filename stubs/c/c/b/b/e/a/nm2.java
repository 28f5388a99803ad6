// Stand-in for the Google Mobile Ads SDK (not served here; an ad service gets a plain stand-in): the ad loader's builder.
package c.c.b.b.e.a;

import android.os.RemoteException;

public class nm2 {

    public l5 nativeAdListener;
    public cl2 adListener;

    public void j2(l5 listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void g2(cl2 listener) throws RemoteException {
        adListener = listener;
    }

    public nm2 s3() throws RemoteException {
        return this;
    }
}
