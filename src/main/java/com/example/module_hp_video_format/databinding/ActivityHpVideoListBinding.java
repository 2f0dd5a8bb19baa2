/*
 * Keeps final references to the banner container, the list and the toolbar of
 * activity_hp_video_list, and provides the static ways to get a binding. The four inflate
 * overloads differ only in parent and component. The ones without a component use
 * DataBindingUtil.getDefaultComponent() and route to the deprecated ones, which call
 * ViewDataBinding.inflateInternal with this layout id. bind wraps an existing tree.
 */
package com.example.module_hp_video_format.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_video_format.R;

/**
 * Typed references to the views with ids in activity_hp_video_list.
 */
public abstract class ActivityHpVideoListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final RecyclerView hpVideoListRv;

    @NonNull
    public final Toolbar returnTb;

    /**
     * The values arrive already cast by the subclass, and each field is set once and never
     * reassigned.
     */
    protected ActivityHpVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout bannerContainer, RecyclerView hpVideoListRv, Toolbar returnTb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.hpVideoListRv = hpVideoListRv;
        this.returnTb = returnTb;
    }

    /**
     * With attachToRoot false, root only gives layout parameters; with true, the new tree is added
     * to it.
     */
    @NonNull
    public static ActivityHpVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHpVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHpVideoListBinding>inflateInternal(inflater, R.layout.activity_hp_video_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHpVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHpVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityHpVideoListBinding>inflateInternal(inflater, R.layout.activity_hp_video_list, null, false, component);
    }

    /**
     * The view should be a root inflated from activity_hp_video_list, because the binding found
     * for that layout id is cast to this type.
     */
    public static ActivityHpVideoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHpVideoListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHpVideoListBinding)bind(component, view, R.layout.activity_hp_video_list);
    }
}
