/*
 * Gives typed access to the RecyclerView and banner frame of fragment_hp_video_edit_list. Each
 * inflate overload ends in inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. The three-argument inflate and the one-argument bind are the overloads
 * that are not deprecated, and they supply the default component themselves. Both fields are final
 * and set in the constructor.
 */
package com.example.module_hp_video_format.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_video_format.R;

/**
 * Typed references to the views with ids in fragment_hp_video_edit_list.
 */
public abstract class FragmentHpVideoEditListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final RecyclerView hpVideoRv;

    protected FragmentHpVideoEditListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout bannerContainer, RecyclerView hpVideoRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.hpVideoRv = hpVideoRv;
    }

    @NonNull
    public static FragmentHpVideoEditListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root still supplies layout parameters for the inflated root,
        // but the tree is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHpVideoEditListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHpVideoEditListBinding>inflateInternal(inflater, R.layout.fragment_hp_video_edit_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHpVideoEditListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHpVideoEditListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root, the inflated root gets no parent layout parameters.
        return ViewDataBinding.<FragmentHpVideoEditListBinding>inflateInternal(inflater, R.layout.fragment_hp_video_edit_list, null, false, component);
    }

    public static FragmentHpVideoEditListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHpVideoEditListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_hp_video_edit_list, and that layout id is passed so the
        // binder knows which binding to build.
        return (FragmentHpVideoEditListBinding)bind(component, view, R.layout.fragment_hp_video_edit_list);
    }
}
