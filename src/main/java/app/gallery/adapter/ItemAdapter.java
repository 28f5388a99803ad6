/*
 * Backs a RecyclerView with a Wallpaper list in which null entries mark ad slots. Those slots use
 * the rv_ad_container layout and the other entries use a data-bound row_item card. The context is
 * cast to SelectionListener once, and that same listener is given to every card binding along with
 * its wallpaper. getItemViewType, onCreateViewHolder and onBindViewHolder all follow the same 0/1
 * rule, and ad slots receive the shared native ad from AdManager.
 */
package app.gallery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import app.gallery.ads.AdManager;
import app.gallery.callback.SelectionListener;
import app.gallery.databinding.CardItemBinding;
import app.gallery.model.Wallpaper;

import girly.cute.wallpapers.R;

import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<Wallpaper> items;
    public LayoutInflater inflater;
    public SelectionListener listener;

    public ItemAdapter(Context ctx, List<Wallpaper> rowItems) {
        this.context = ctx;
        this.items = rowItems;
        // Throws ClassCastException here, at construction, if the context does not implement
        // SelectionListener.
        listener = (SelectionListener)
                ctx;
        inflater = LayoutInflater.from(ctx);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup v, int t) {
        // t comes from getItemViewType(), so 0 means a null entry and gets the ad container.
        if (t == 0) {
            return new AdHolder(LayoutInflater.from(context).inflate(R.layout.rv_ad_container, v, false));
        } else {
            return new RowHolder(DataBindingUtil.inflate(inflater, R.layout.row_item, v, false));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int t) {
        // The casts below assume the list has not changed since this holder was created, so getItemViewType()
        // gives the same type.
        int type = getItemViewType(t);
        if (type == 0) {
            AdHolder adHolder = (AdHolder) h;
            // The shared AdManager is created on first use with this context if no other caller
            // has already created it.
            AdManager.getInstance(context).attachNativeAd(adHolder.adContainer);
        } else if (type == 1) {
            RowHolder holder = (RowHolder) h;
            Wallpaper rowItem = items.get(t);
            SelectionListener listener = this.listener;
            holder.binding.setItem(rowItem);
            holder.binding.setListener(listener);
            holder.binding.d();
       }
    }

    @Override
    public int getItemViewType(int p) {
        // Example: a list of 10 wallpapers with null inserted at index 4 has 11 items, and
        // position 4 gets type 0.
        Wallpaper item = items.get(p);
        if (item == null) {
            return 0;
        } else {
            return 1;
        }
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public CardItemBinding binding;

        public RowHolder(CardItemBinding b) {
            super(b.d);
            this.binding = b;
        }
    }

    /**
     * The container found here is cleared and refilled on every bind, so a recycled ad holder does
     * not keep stale views.
     */
    public static class AdHolder extends RecyclerView.ViewHolder {
        public RelativeLayout adContainer;

        public AdHolder(View v) {
            super(v);
            adContainer = v.findViewById(R.id.ad_container);
        }
    }
}
