package app.gallery.model;

import c.c.d.b0.b_2;

import java.io.Serializable;

public class Wallpaper implements Serializable {

    @b_2("id")
    public int id;

    @b_2("image")
    public String imageUrl;

    /**
     * WallpapersCallback keeps only entries whose status is 1 and drops the rest.
     */
    @b_2("status")
    public int status;
}
