/*
 * Turns a layout resource id and its inflated root view into the matching generated binding
 * object. A static table maps each known layout id to an internal number from 1 to 5.
 * getDataBinder then checks the root view's tag against the tag string expected for that layout
 * before it builds the binding. An unknown layout yields null, while a known layout with a missing
 * or wrong tag throws. collectDependencies gives the library one further mapper to consult.
 */
package app.gallery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import girly.cute.wallpapers.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the layout resources of this app to their generated binding classes.
 */
public class BindingMapper extends DataBinderMapper {

	/**
	 * Sized for the five entries added below. SparseIntArray.get returns 0 for any id not added,
	 * which is why both lookups treat only values above 0 as known layouts.
	 */
	public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(5);

	static {
		LAYOUT_IDS.put(R.layout.activity_main, 1);
		LAYOUT_IDS.put(R.layout.app_layout, 2);
		LAYOUT_IDS.put(R.layout.item_details, 3);
		LAYOUT_IDS.put(R.layout.item_details_row, 4);
		LAYOUT_IDS.put(R.layout.row_item, 5);
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(1);
		list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return list;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View v, int layoutId) {
		int internalId = LAYOUT_IDS.get(layoutId);
		if(internalId > 0) {
			Object tag = v.getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			switch(internalId) {
				case 1: {
					// Example: binding activity_main needs the root tag "layout/activity_main_0";
					// any other non-null tag throws an IllegalArgumentException that names the tag
					// received.
					if("layout/activity_main_0".equals(tag)) {
						return new app.gallery.databinding.HomeBindingImpl(component, v);
					}
					throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
				}
				case 2: {
					if("layout/app_layout_0".equals(tag)) {
						return new app.gallery.databinding.WallpaperItemBindingImpl(component, v);
					}
					throw new IllegalArgumentException("The tag for app_layout is invalid. Received: " + tag);
				}
				case 3: {
					if("layout/item_details_0".equals(tag)) {
						return new app.gallery.databinding.PagerBindingImpl(component, v);
					}
					throw new IllegalArgumentException("The tag for item_details is invalid. Received: " + tag);
				}
				case 4: {
					if("layout/item_details_row_0".equals(tag)) {
						return new app.gallery.databinding.ImageItemBindingImpl(component, v);
					}
					throw new IllegalArgumentException("The tag for item_details_row is invalid. Received: " + tag);
				}
				case 5: {
					if("layout/row_item_0".equals(tag)) {
						return new app.gallery.databinding.CardItemBindingImpl(component, v);
					}
					throw new IllegalArgumentException("The tag for row_item is invalid. Received: " + tag);
				}
			}
		}
		return null;
	}

	/**
	 * For a known layout this still requires the first view to carry a tag and throws if it has
	 * none; every path through this method returns null.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		if(views == null || views.length == 0) {
			return null;
		}
		int internalId = LAYOUT_IDS.get(layoutId);
		if(internalId > 0) {
			Object tag = views[0].getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
		}
		return null;
	}
}
