/*
 * Shows a list of MoreApp entries in a RecyclerView, with one data-bound app_layout row per entry.
 * The list passed in is kept by reference and read on each count and bind, so changes to it appear
 * only after the adapter is notified. Each bound row receives its entry and the one shared
 * SelectionListener.
 */
package app.gallery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import app.gallery.callback.SelectionListener;
import app.gallery.databinding.WallpaperItemBinding;
import app.gallery.model.MoreApp;

import girly.cute.wallpapers.R;

import java.util.List;

public class AppAdapter extends RecyclerView.Adapter {
    public List<MoreApp> items;
    public LayoutInflater inflater;
    public SelectionListener listener;

    public AppAdapter(List<MoreApp> r, Context con, SelectionListener listener) {
        this.items = r;
        this.listener = listener;
        inflater = LayoutInflater.from(con);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup v, int t) {
        // Every row uses the same layout, so the view type t is ignored. attachToParent is false
        // because RecyclerView adds the row itself.
        return new AppHolder(DataBindingUtil.inflate(inflater, R.layout.app_layout, v, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int t) {
        AppHolder holder = (AppHolder) h;
        MoreApp rowItem = items.get(t);
        SelectionListener listener = this.listener;
        holder.binding.setItem(rowItem);
        holder.binding.setListener(listener);
    }


    /**
     * Keeps the binding so that onBindViewHolder can set data without looking up views again.
     */
    public static class AppHolder extends RecyclerView.ViewHolder {
        public WallpaperItemBinding binding;

        public AppHolder(WallpaperItemBinding b) {
            super(b.d);
            this.binding = b;
        }
    }

}
