/*
 * Binds a Wallpaper to a square card that reports taps. Each setter stores its value and ORs a bit
 * into mDirtyFlags (item 0x1, listener 0x2). c() takes and clears the bits under the lock, loads
 * the item's image URL and, on the first pass, attaches the click callback to the card.
 * onItemClick hands the current item to the current listener.
 */
package app.gallery.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.gallery.callback.SelectionListener;
import app.ui.clicks.IndexedClickListener;
import app.gallery.model.Wallpaper;

import dp.zone.generic.views.SquareCardView;

public class CardItemBindingImpl extends CardItemBinding implements IndexedClickListener.ItemClickListener {

    public final SquareCardView root;
    public final View.OnClickListener callback1;
    
    /**
     * Pending-change bits, guarded by synchronizing on this. The constructor replaces the
     * initializer's -1 with 0x4, the bit that makes the first c() pass set both the click callback
     * and the image.
     */
    public long mDirtyFlags = -1L;
    public CardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 2, null));
    }

    // The views are mapped once and shared with the super constructor.
    private CardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.root = (SquareCardView) bindings[0];
        this.root.setTag(null);
        this.image = (AppCompatImageView) bindings[1];
        this.image.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created once, with this binding as its ItemClickListener and source id 1, and attached
        // to the card root in c().
        callback1 = new IndexedClickListener(this, 0x1);
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
            // Because the bits are cleared under the lock, a setter that runs after this point
            // re-marks its bit for the next pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        app.gallery.model.Wallpaper item = mItem;
        java.lang.String itemImageUrl = null;

        if ((dirtyFlags & 0x5L) != 0) {

                    if (item != null) {

                        itemImageUrl = item.imageUrl;
                    }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.root.setOnClickListener(callback1);
        }
        // Mask 0x5 means the item changed or this is the initial pass. For example, the
        // constructor sets 0x4 and setItem adds 0x1, giving 0x5, so one pass both attaches the
        // click callback and loads the image. With a null item, a null URL is passed.
        if ((dirtyFlags & 0x5L) != 0) {

                    dp.zone.generic.Utils.loadImage(this.image, itemImageUrl);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // Item and listener are read at tap time, so a new listener takes effect without any view
        // update, and c() tests no 0x2 bit. A null listener makes the tap do nothing, while a null
        // item is still passed on.
        app.gallery.model.Wallpaper item = mItem;
        boolean listenerJavaLangObjectNull = false;
        app.gallery.callback.SelectionListener listener = mListener;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onSelected(item);
        }
    }
    @Override
    public void setListener(SelectionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        b(7);
        super.j();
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
