package app.gallery.model;

import c.c.d.b0.b_2;

public class MoreApp {

    @b_2("name")
    public String name;
    @b_2("package")
    public String packageName;
    @b_2("imgUrl")
    public String imageUrl;
    /**
     * AppsCallback keeps only entries whose status is 1.
     */
    @b_2("status")
    public int status;
}
