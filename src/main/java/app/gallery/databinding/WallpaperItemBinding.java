/*
 * Declares the bindable state of a tile for a MoreApp entry, a selection listener and the item,
 * which the implementing class reads to fill the tile and answer taps.
 */
package app.gallery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.gallery.callback.SelectionListener;
import app.gallery.model.MoreApp;

public abstract class WallpaperItemBinding extends ViewDataBinding  {

    public SelectionListener mListener;
    public MoreApp mItem;

    public WallpaperItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setListener(SelectionListener listener);

    public abstract void setItem(MoreApp item);

}
