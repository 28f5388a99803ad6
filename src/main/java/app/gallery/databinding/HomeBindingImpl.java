/*
 * Drives the home screen from four bindable values. The constructor casts the view array into the
 * layout's views, passes the three id-registered ones up to HomeBinding, and sets an initial
 * pending bit. Each setter stores its value and ORs one bit into mDirtyFlags (showProgress 0x1,
 * showContent 0x2, adapter 0x4, layoutManager 0x8). c() takes and clears the bits, then updates
 * only the views whose value changed, and bit 0x10 forces all of them on the first pass.
 */
package app.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.adapter.ItemAdapter;

import dp.zone.generic.extras.MovableFloatingActionButton;

import girly.cute.wallpapers.R;

public class HomeBindingImpl extends HomeBinding  {

    /**
     * Maps layout ids to their slots in the view array. Slots 5 to 7 are the toolbar, banner
     * container and floating button that the super constructor receives.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.banner_container, 6);
        sViewsWithIds.put(R.id.fab_more_apps, 7);
    }
    public final RelativeLayout root;
    public final AppCompatTextView empty_text;
    public final AppCompatButton action_button;
    
    public long mDirtyFlags = -1L;
    public HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array passed on must hold at least 8 entries, since the constructor reads indices 0
        // to 7.
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 8, sViewsWithIds));
    }

    // The views are mapped once and shared with the super constructor.
    private HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[6]
                , (MovableFloatingActionButton) bindings[7]
                , (Toolbar) bindings[5]
                );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.empty_text = (AppCompatTextView) bindings[2];
        this.empty_text.setTag(null);
        this.action_button = (AppCompatButton) bindings[3];
        this.action_button.setTag(null);
        this.progress = (ProgressBar) bindings[4];
        this.progress.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Replaces the initializer's -1, so the first c() pass sees only 0x10, which every
            // mask in c() includes.
            mDirtyFlags = 0x10L;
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
        java.lang.Boolean showProgress = mShowProgress;
        java.lang.Boolean showContent = mShowContent;
        app.gallery.adapter.ItemAdapter adapter = mAdapter;
        androidx.recyclerview.widget.GridLayoutManager layoutManager = mLayoutManager;
        boolean javaLangBooleanShowContent= false;
        boolean javaLangBooleanShowProgress = false;

        int androidxDatabindingViewDataBindingSafeUnboxShowProgressViewVISIBLEViewGONE= 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowContentViewVISIBLEViewGONE = 0;

        // Mask 0x11 means showProgress changed or this is the initial pass. A null Boolean leaves
        // the flag false: setShowProgress(null) gives flags 0x1, 0x1 & 0x11 is nonzero, and
        // View.GONE is chosen for the progress bar.
        if ((dirtyFlags & 0x11L) != 0) {
            if (showProgress != null) {
                javaLangBooleanShowProgress = showProgress;
            }
            androidxDatabindingViewDataBindingSafeUnboxShowProgressViewVISIBLEViewGONE = javaLangBooleanShowProgress ? View.VISIBLE : View.GONE;


            if ((dirtyFlags & 0x11L) != 0) {
                if(javaLangBooleanShowProgress) {

                    dirtyFlags |= 0x40L;
                } else {

                    dirtyFlags |= 0x20L;
                }
            }
        }

        // Same rule for showContent under mask 0x12: null counts as false and yields GONE.
        if ((dirtyFlags & 0x12L) != 0) {
            if (showContent != null) {
                javaLangBooleanShowContent = showContent;
            }
            androidxDatabindingViewDataBindingSafeUnboxShowContentViewVISIBLEViewGONE = javaLangBooleanShowContent ? View.VISIBLE : View.GONE;


            if ((dirtyFlags & 0x12L) != 0) {
                if(javaLangBooleanShowContent) {

                    dirtyFlags |= 0x100L;
                } else {

                    dirtyFlags |= 0x80L;
                }
            }
        }

        // The adapter and layout manager are pushed only when their own bit (0x4 or 0x8) or the
        // initial bit is set. For example, setAdapter alone gives 0x4, which matches 0x14 but not
        // 0x18, so the layout manager is left as it is.
        if ((dirtyFlags & 0x14L) != 0) {

                    this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                    this.recyclerView.setLayoutManager(layoutManager);
        }
        // The empty text and the action button share the showContent visibility. Both are VISIBLE
        // when it is true, and both are GONE when it is false or null.
        if ((dirtyFlags & 0x12L) != 0) {

                    this.empty_text.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowContentViewVISIBLEViewGONE);
                    this.action_button.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowContentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                    this.progress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowProgressViewVISIBLEViewGONE);
        }
    }
    
    @Override
    public void setShowProgress(Boolean ShowProgress) {
        // The field is written before the bit is set under the lock, so a c() pass that sees the
        // bit also reads the new value.
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        b(5);
        super.j();
    }

    @Override
    public void setShowContent(Boolean ShowContent) {
        this.mShowContent = ShowContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        b(8);
        super.j();
    }

    @Override
    public void setAdapter(ItemAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        b(1);
        super.j();
    }

    @Override
    public void setLayoutManager(GridLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        b(3);
        super.j();
    }

    public final RecyclerView recyclerView;
    public final ProgressBar progress;
}
