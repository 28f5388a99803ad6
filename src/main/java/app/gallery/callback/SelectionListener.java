/*
 * Callback that hands over a selected item as a plain Object.
 */
package app.gallery.callback;

public interface SelectionListener {
    void onSelected(Object object);
}
