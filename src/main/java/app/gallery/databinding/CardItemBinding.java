/*
 * Declares the bindable state of a wallpaper card, a selection listener and the Wallpaper shown,
 * which the implementing class reads when it fills the card or handles a tap.
 */
package app.gallery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.gallery.callback.SelectionListener;
import app.gallery.model.Wallpaper;

public abstract class CardItemBinding extends ViewDataBinding  {

    public SelectionListener mListener;
    public Wallpaper mItem;

    public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setListener(SelectionListener listener);

    public abstract void setItem(Wallpaper item);

}
