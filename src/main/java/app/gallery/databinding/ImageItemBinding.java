/*
 * Declares the bindable Wallpaper for an image tile, which the implementing class stores through
 * setItem and uses for its image URL.
 */
package app.gallery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.gallery.model.Wallpaper;

public abstract class ImageItemBinding extends ViewDataBinding  {

    public Wallpaper mItem;

    public ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(Wallpaper item);

}
