/*
 * Builds the details-page binding by walking the inflated tree once at construction. The walk
 * gathers the root NestedScrollView and fourteen id-bearing views into an array indexed by
 * sViewsWithIds, then passes them to the parent's typed fields. The layout binds no variables, so
 * invalidateAll, requestRebind and executeBindings only set and clear a single dirty bit.
 */
package com.example.module_hzd_host.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hzd_host.R;

public class ActivityMovieDetailsPageBindingImpl extends ActivityMovieDetailsPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is reserved for the root, so the fourteen ids use slots 1 to 14 and mapBindings is
     * asked for 15 slots. Each slot number here must match the index read in the private
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPic, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDesc, 4);
        sViewsWithIds.put(R.id.informationFlowContainer, 5);
        sViewsWithIds.put(R.id.ivJj, 6);
        sViewsWithIds.put(R.id.ivCollect, 7);
        sViewsWithIds.put(R.id.tvJianJie, 8);
        sViewsWithIds.put(R.id.ivTab1, 9);
        sViewsWithIds.put(R.id.ivSelect1, 10);
        sViewsWithIds.put(R.id.ivTab2, 11);
        sViewsWithIds.put(R.id.ivSelect2, 12);
        sViewsWithIds.put(R.id.flowTag, 13);
        sViewsWithIds.put(R.id.rvList, 14);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public ActivityMovieDetailsPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's alphabetical parameter order, while slots follow
     * sViewsWithIds. For example, flowTag comes first but reads slot 13, and
     * informationFlowContainer reads slot 5.
     */
    private ActivityMovieDetailsPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Flow) bindings[13]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            );
        // The cast assumes the layout's root is a NestedScrollView; another root type would throw
        // ClassCastException here.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root after clearing its plain tag, so a later bind or
        // getBinding on the same view finds this instance.
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind. The rebind only clears the flags,
        // because the layout binds no expressions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id as set without storing it, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the parent was given a local field count of 0), so no
        // change ever asks for a rebind.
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
