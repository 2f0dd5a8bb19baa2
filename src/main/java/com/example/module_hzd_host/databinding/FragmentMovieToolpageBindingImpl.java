/*
 * Maps the NestedScrollView root and 16 id'd views, then creates nine OnClickListener objects that
 * route back into this binding, each with its own source id. There are two dirty bits: 0x1 from
 * setData and 0x2 from invalidateAll. executeBindings attaches the listeners only when 0x2 is set,
 * which first happens through the constructor's invalidateAll. A click reads mData at the moment
 * of the tap, so a new view model takes effect without re-attaching listeners, and taps before a
 * non-null setData do nothing.
 */
package com.example.module_hzd_host.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.BR;
import com.example.module_hzd_host.R;
import com.example.module_hzd_host.generated.callback.OnClickListener;

/**
 * Binds the tool page. A tap on ivBanner or ivTab1 to ivTab8 passes its tool number, 0 to 8, to the
 * bound view model's setCurrentType.
 */
public class FragmentMovieToolpageBindingImpl extends FragmentMovieToolpageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 16 ids take slots 1 to 16 and slot 0 is the root, so mapBindings is asked for 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTopTitle, 1);
        sViewsWithIds.put(R.id.ivBanner, 2);
        sViewsWithIds.put(R.id.ivTitle, 3);
        sViewsWithIds.put(R.id.ivTab1, 4);
        sViewsWithIds.put(R.id.ivTab2, 5);
        sViewsWithIds.put(R.id.ivTab3, 6);
        sViewsWithIds.put(R.id.ivTab4, 7);
        sViewsWithIds.put(R.id.flowTag, 8);
        sViewsWithIds.put(R.id.flowTag2, 9);
        sViewsWithIds.put(R.id.ivTitle2, 10);
        sViewsWithIds.put(R.id.ivTab5, 11);
        sViewsWithIds.put(R.id.ivTab6, 12);
        sViewsWithIds.put(R.id.ivTab7, 13);
        sViewsWithIds.put(R.id.ivTab8, 14);
        sViewsWithIds.put(R.id.flowTag3, 15);
        sViewsWithIds.put(R.id.flowTag4, 16);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * mCallbackN carries source id N. executeBindings gives mCallback1 to ivBanner, and mCallback2
     * to mCallback9 to ivTab1 to ivTab8 in that order.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback9;

    public FragmentMovieToolpageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMovieToolpageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. The casts follow the super constructor's
        // parameter order, so slot 8 comes first and slot 1 last; a changed view type in the
        // layout throws here.
        super(bindingComponent, root, 0
            , (Flow) bindings[8]
            , (Flow) bindings[9]
            , (Flow) bindings[15]
            , (Flow) bindings[16]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[3]
            , (TextView) bindings[10]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Removes the tag that mapBindings found the root by; setRootTag then stores this binding
        // on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        mCallback9 = new OnClickListener(this, 9);
        // Runs after every listener is created, because the rebind it requests attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit, and it is the one that makes executeBindings attach
            // the listeners.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.data is accepted; any other id leaves everything unchanged and returns false. A
        // value that is not a BaseViewModel makes the cast throw.
        if (BR.data == variableId) {
            setData((com.fwlst.lib_base.viewModel.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.fwlst.lib_base.viewModel.BaseViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks the data bit. No view needs updating for it, because the callbacks read mData
            // when tapped.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, as an Observable, that the data property changed.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and clears them under the lock, so bits set while binding are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, and a setData makes them 0x3, so
        // the listeners are attached. A later setData alone gives 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBanner.setOnClickListener(mCallback1);
            this.ivTab1.setOnClickListener(mCallback2);
            this.ivTab2.setOnClickListener(mCallback3);
            this.ivTab3.setOnClickListener(mCallback4);
            this.ivTab4.setOnClickListener(mCallback5);
            this.ivTab5.setOnClickListener(mCallback6);
            this.ivTab6.setOnClickListener(mCallback7);
            this.ivTab7.setOnClickListener(mCallback8);
            this.ivTab8.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.fwlst.lib_base.viewModel.BaseViewModel data = mData;
        // Listener k belongs to tool k - 1: ivBanner is tool 0, ivTab1 to ivTab8 are tools 1 to 8.
        if (data != null && sourceId >= 1 && sourceId <= 9) {
            // Example: ivTab3 holds mCallback4, so a tap arrives with sourceId 4 and sets type 3.
            data.setCurrentType(sourceId - 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
