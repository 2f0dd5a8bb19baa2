/*
 * Implements the BianSu binding for a layout with no variables. The constructor gets an array
 * holding the root and seven id'd views from mapBindings, casts them into the superclass fields,
 * and marks a rebind as pending. executeBindings only clears the dirty flag, since nothing is
 * bound. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * instance lock.
 */
package com.example.module_hp_video_format.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_video_format.R;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Binding for a layout with no variables or expressions. It only maps views and tracks whether a
 * rebind is pending.
 */
public class ActivityHpVideoBianSuBindingImpl extends ActivityHpVideoBianSuBinding {

    /**
     * There are no included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is the root LinearLayout; the ids take slots 1 to 7 in layout order.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads and shared by every instance.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.return_tb, 1);
        sViewsWithIds.put(R.id.player, 2);
        sViewsWithIds.put(R.id.hp_video_ya_suo_rv, 3);
        sViewsWithIds.put(R.id.hp_video_select_bt, 4);
        sViewsWithIds.put(R.id.hp_video_export_bt, 5);
        sViewsWithIds.put(R.id.hp_video_export_hint, 6);
        sViewsWithIds.put(R.id.bannerContainer, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * 8 is the array size: slot 0 for the root plus slots 1 to 7.
     */
    public ActivityHpVideoBianSuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its view type in the parameter order of the superclass constructor; for
     * example, slot 7 becomes bannerContainer and slot 1 becomes returnTb.
     */
    private ActivityHpVideoBianSuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[3]
            , (VideoView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout put on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because the layout has nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and reports every variable id as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always returns false, so no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
