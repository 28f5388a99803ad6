/*
 * Fills a tile with a MoreApp's image and name and reports taps. The constructor maps four views,
 * creates one click callback and marks initial bit 0x4. setItem marks 0x1 and setListener marks
 * 0x2. c() takes and clears the bits, attaches the callback to the inner container on the first
 * pass, and refreshes image and title when the item or initial bit is set. onItemClick passes the
 * current item to the current listener.
 */
package app.gallery.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.gallery.callback.SelectionListener;
import app.ui.clicks.IndexedClickListener;
import app.gallery.model.MoreApp;

import dp.zone.generic.views.SquareRelativeLayout;

import girly.cute.wallpapers.R;

public class WallpaperItemBindingImpl extends WallpaperItemBinding implements IndexedClickListener.ItemClickListener {

    public final SquareRelativeLayout root;
    public final AppCompatTextView title;
    public final View.OnClickListener callback1;
    
    /**
     * Guarded by synchronizing on this. The constructor replaces the initializer's -1 with 0x4, so
     * the first pass matches both the 0x4 and 0x5 masks.
     */
    public long mDirtyFlags = -1L;
    public WallpaperItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 4, null));
    }

    // The views are mapped once and shared with the super constructor.
    private WallpaperItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.root = (SquareRelativeLayout) bindings[0];
        this.root.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.image = (AppCompatImageView) bindings[2];
        this.image.setTag(null);
        this.title = (AppCompatTextView) bindings[3];
        this.title.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            mDirtyFlags = 0;
        }
        app.gallery.model.MoreApp item = mItem;
        java.lang.String itemImageUrl = null;
        java.lang.String javaLangStringItemName = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves both name and URL null, so the tile's image request is cleared
            // and its title blanked.
            if (item != null) {
                javaLangStringItemName = item.name;
                itemImageUrl = item.imageUrl;
            }
        }

        // The callback is attached to the container rather than the root. The listener bit 0x2 is
        // not tested in c(), since onItemClick reads mListener when tapped.
        if ((dirtyFlags & 0x4L) != 0) {


            this.container.setOnClickListener(callback1);
        }


        if ((dirtyFlags & 0x5L) != 0) {
            AppCompatImageView image = this.image;
            // A null or blank URL only clears the Glide request on the view. Otherwise default_pic
            // shows while the image loads, and error_img shows if the load fails.
            if (itemImageUrl != null && !itemImageUrl.trim().isEmpty()) {
                com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = com.bumptech.glide.Glide.with(image).load(itemImageUrl).placeholder(R.drawable.default_pic);
                request.thumbnail(0.05F);
                request.error(R.drawable.error_img).into(image);
            } else {
                com.bumptech.glide.Glide.with(image).clear(image);
            }
            TextView title = this.title;
            // A null or blank name clears the title, so a recycled tile shows no earlier name.
            if (javaLangStringItemName != null && !javaLangStringItemName.trim().isEmpty()) {
                // For example, the name "Paint" is shown and the title made focusable and
                // selected, while a name of "  " goes to the else branch.
                title.setText(javaLangStringItemName);
                // Selected state lets long titles scroll.
                title.setFocusable(true);
                title.setSelected(true);
            } else {
                title.setText(null);
            }
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        app.gallery.model.MoreApp item = mItem;
        app.gallery.callback.SelectionListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = ((listener) != (null));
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
    public void setItem(MoreApp Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        b(2);
        super.j();
    }

    public final LinearLayout container;
    public final AppCompatImageView image;
}
