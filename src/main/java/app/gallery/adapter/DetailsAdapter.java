/*
 * Feeds a RecyclerView from a Wallpaper list in which null entries are slots for the native ad and
 * all other entries become data-bound item_details_row rows. getItemViewType maps each entry to
 * type 0 or 1, onCreateViewHolder picks the holder for that type, and onBindViewHolder either
 * moves the shared native ad view from AdManager into the slot or sets the wallpaper on the row
 * binding. The constructor casts the context to SelectionListener, so it throws if the context
 * does not implement it.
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
import app.gallery.databinding.ImageItemBinding;
import app.gallery.model.Wallpaper;

import girly.cute.wallpapers.R;

import java.util.List;

public class DetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<Wallpaper> items;
    public LayoutInflater inflater;

    public DetailsAdapter(Context ctx, List<Wallpaper> rowItems) {
        this.context = ctx;
        this.items = rowItems;
        SelectionListener listener = (SelectionListener) ctx;
        inflater = LayoutInflater.from(ctx);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup v, int t) {
        // t comes from getItemViewType(), so 0 means a null entry and gets the ad container.
        if (t == 0) {
            return new AdHolder(LayoutInflater.from(context).inflate(R.layout.details_ad_container, v, false));
        } else {
            return new RowHolder(DataBindingUtil.inflate(inflater, R.layout.item_details_row, v, false));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int t) {

        // The casts below assume getItemViewType() still gives the type this holder was created for, so the list
        // must not change between creating and binding a holder.
        int type = getItemViewType(t);
        // The native ad is one shared view, so attaching it here detaches it from whichever slot
        // held it before; only the most recently bound ad slot shows it.
        if (type == 0) {
            AdHolder adHolder = (AdHolder) h;
            AdManager.getInstance(context).attachNativeAd(adHolder.adContainer);
        } else if (type == 1) {
            RowHolder holder = (RowHolder) h;
            holder.binding.setItem(items.get(t));
            holder.binding.d();
        }
    }

    @Override
    public int getItemViewType(int p) {
        // Example: for items [w1, null, w2], positions 0 and 2 give type 1 and position 1 gives
        // type 0.
        Wallpaper item = items.get(p);
        if (item == null) {
            return 0;
        } else {
            return 1;
        }
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public ImageItemBinding binding;

        public RowHolder(ImageItemBinding b) {
            super(b.d);
            this.binding = b;
        }
    }

    /**
     * Holds the RelativeLayout with id ad_container from the inflated ad layout; this is the
     * parent the native ad is added to.
     */
    public static class AdHolder extends RecyclerView.ViewHolder {
        public RelativeLayout adContainer;

        public AdHolder(View v) {
            super(v);
            adContainer = v.findViewById(R.id.ad_container);
        }
    }


}
