/*
 * Drives the detail screen from an adapter and an image url. The constructor casts the view array
 * into the layout's views, passes four of them up to PagerBinding, and marks initial bit 0x4.
 * setAdapter marks 0x1 and setUrl marks 0x2. c() takes and clears the bits, reloads the image when
 * the url or initial bit is set, and attaches the adapter to the pager when the adapter or initial
 * bit is set.
 */
package app.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.gallery.adapter.DetailsAdapter;

import girly.cute.wallpapers.R;

public class PagerBindingImpl extends PagerBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.banner_container, 4);
        sViewsWithIds.put(R.id.pb_container, 5);
    }
    public final RelativeLayout root;
    public final AppCompatImageView image;
    
    public long mDirtyFlags = -1L;
    public PagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 6, sViewsWithIds));
    }

    // The views are mapped once and shared with the super constructor.
    private PagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[5]
                , (Toolbar) bindings[3]
                , (ViewPager2) bindings[2]
                );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.image = (AppCompatImageView) bindings[1];
        this.image.setTag(null);
        // pager is assigned by the super constructor from slot 2, so its tag is cleared only after
        // that call.
        this.pager.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        app.gallery.adapter.DetailsAdapter adapter = mAdapter;
        java.lang.String url = mUrl;


        if ((dirtyFlags & 0x6L) != 0) {
            AppCompatImageView image = this.image;
            // A null, empty or blank url skips loading. For example, " " trims to empty, so the
            // Glide request on the view is cleared and the splash background is shown instead. A
            // non-blank url is appended unchanged to the AdsUrl string, surrounding spaces
            // included.
            if (url != null && !url.trim().isEmpty()) {
                // The url is a path below the AdsUrl resource.
                com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = com.bumptech.glide.Glide.with(image).load(image.getResources().getString(R.string.AdsUrl) + url).override(18, 18);
                // The image is requested at 18 by 18 pixels and center-cropped. default_pic shows
                // while it loads, and error_img shows if the load fails.
                request.centerCrop().placeholder(R.drawable.default_pic)
                        .error(R.drawable.error_img).into(image);
            } else {
                com.bumptech.glide.Glide.with(image).clear(image);
                image.setImageResource(R.drawable.splash_img_bg);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                    this.pager.setAdapter(adapter);
        }
    }
    
    @Override
    public void setAdapter(DetailsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        b(1);
        super.j();
    }

    @Override
    public void setUrl(String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        b(4);
        super.j();
    }

}
