/*
 * Declares the home screen binding. The subclass constructor hands in three views that have layout
 * ids, and they are kept as final fields. Four bindable values are left to abstract setters that
 * the implementation turns into view updates: the progress and content visibility flags, a list
 * adapter and a grid layout manager.
 */
package app.gallery.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import app.gallery.adapter.ItemAdapter;

import dp.zone.generic.extras.MovableFloatingActionButton;

public abstract class HomeBinding extends ViewDataBinding  {

    public final RelativeLayout bannerContainer;
    public final MovableFloatingActionButton fabMoreApps;
    public final Toolbar toolbar;
    public Boolean mShowProgress;
    public Boolean mShowContent;
    public ItemAdapter mAdapter;
    public GridLayoutManager mLayoutManager;

    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bannerContainer, MovableFloatingActionButton fabMoreApps
        , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.fabMoreApps = fabMoreApps;
        this.toolbar = toolbar;
    }

    public abstract void setShowProgress(Boolean showProgress);

    public abstract void setShowContent(Boolean showContent);

    public abstract void setAdapter(ItemAdapter adapter);

    public abstract void setLayoutManager(GridLayoutManager layoutManager);

}
