package app.ui.clicks;

import android.view.View;

/**
 * Passes a fixed source id with each click, so one listener can tell which of its views was
 * clicked.
 */
public final class IndexedClickListener implements View.OnClickListener {

    public final ItemClickListener listener;
    public final int sourceId;

    public static interface ItemClickListener {

        void onItemClick(int sourceId, View view);
    }

    public IndexedClickListener(ItemClickListener listener, int sourceId) {

        this.listener = listener;

        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {

        listener.onItemClick(sourceId, v);

    }
}
