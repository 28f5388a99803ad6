/*
 * Shows one Wallpaper's image in a tile. setItem stores the item and marks bit 0x1, and the
 * constructor marks 0x2 as the initial bit. c() takes and clears the bits and, when either is set,
 * hands the item's image URL to Utils.loadImage.
 */
package app.gallery.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.gallery.model.Wallpaper;

public class ImageItemBindingImpl extends ImageItemBinding  {

    public final RelativeLayout root;
    
    public long mDirtyFlags = -1L;
    public ImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 2, null));
    }

    // The views are mapped once and shared with the super constructor.
    private ImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.image = (AppCompatImageView) bindings[1];
        this.image.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Replaces the initializer's -1, so the first pass sees 0x2. The 0x3 mask in c()
            // matches it, so loadImage runs even before any item is set.
            mDirtyFlags = 0x2L;
        }
        j();
    }

    @Override
    public boolean e() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void c() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        app.gallery.model.Wallpaper item = mItem;


        // With no item the URL stays null and null is passed to loadImage, as on the first pass
        // before setItem.
        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {

                itemImageUrl = item.imageUrl;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                    dp.zone.generic.Utils.loadImage(this.image, itemImageUrl);
        }
    }
    
    @Override
    public void setItem(Wallpaper Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        b(6);
        super.j();
    }

    public final AppCompatImageView image;
}
