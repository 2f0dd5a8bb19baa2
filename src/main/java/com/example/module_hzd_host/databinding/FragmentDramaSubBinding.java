/*
 * Binds the fragment_drama_sub layout to its single id-bearing view, a ViewPager2, and supplies
 * factories that inflate the layout or attach to an already inflated view. All of them reach
 * ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.module_hzd_host.R;

public abstract class FragmentDramaSubBinding extends ViewDataBinding {
    /**
     * The pager is only held here. Nothing in this class sets an adapter, so pages appear only
     * after the owner assigns one.
     */
    @NonNull
    public final ViewPager2 viewPager;

    protected FragmentDramaSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentDramaSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a container with attachToRoot false gives the root the container's layout
        // parameters without adding it. Passing true adds the inflated tree to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDramaSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDramaSubBinding>inflateInternal(inflater, R.layout.fragment_drama_sub, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDramaSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDramaSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so no container layout parameters apply.
        return ViewDataBinding.<FragmentDramaSubBinding>inflateInternal(inflater, R.layout.fragment_drama_sub, null, false, component);
    }

    public static FragmentDramaSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDramaSubBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of fragment_drama_sub, because the library identifies the
        // layout from the view's tag before this cast.
        return (FragmentDramaSubBinding)bind(component, view, R.layout.fragment_drama_sub);
    }
}
