package app.gallery.ads;

public class AdClickListener extends c.c.b.b.a.c_2 {
    public final AdManager ads;

    public AdClickListener(AdManager ads) {
        this.ads = ads;
    }

    /**
     * Repeats the request call the AdManager constructor made, each time this callback fires.
     */
    @Override
    public void n() {
        ads.interstitialAd.a(new c.c.b.b.a.e_2.a_2().a());

    }

}
