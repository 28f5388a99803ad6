/*
 * Declares the detail pager screen binding. The subclass constructor hands in four id-registered
 * views (banner container, progress container, toolbar and the ViewPager2), which are kept as
 * final fields. The pager adapter and an image url are bindable values set through abstract
 * setters.
 */
package app.gallery.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.gallery.adapter.DetailsAdapter;

public abstract class PagerBinding extends ViewDataBinding  {

    public final RelativeLayout bannerContainer;
    public final RelativeLayout progressContainer;
    public final Toolbar toolbar;
    public final ViewPager2 pager;
    public DetailsAdapter mAdapter;
    public String mUrl;

    public PagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bannerContainer, RelativeLayout progressContainer
        , Toolbar toolbar, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.progressContainer = progressContainer;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    public abstract void setAdapter(DetailsAdapter adapter);

    public abstract void setUrl(String url);

}
