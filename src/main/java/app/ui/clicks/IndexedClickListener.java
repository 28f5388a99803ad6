package app.ui.clicks;

import android.view.View;

/**
 * Binds a fixed adapter position to a click, so one shared listener can tell which item was
 * tapped.
 */
public final class IndexedClickListener implements View.OnClickListener {

    public final ItemClickListener listener;
    public final int position;

    public static interface ItemClickListener {

        void onItemClick(int position, View view);
    }

    public IndexedClickListener(ItemClickListener listener, int position) {

        this.listener = listener;

        this.position = position;
    }

    @Override
    public void onClick(View v) {

        listener.onItemClick(position, v);

    }
}
