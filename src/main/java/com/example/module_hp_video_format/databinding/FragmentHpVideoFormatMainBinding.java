/*
 * Gives typed access to the banner frame of fragment_hp_video_format_main and holds the layout's
 * data variable, a BaseViewModel. getData returns mData, which stays null until something assigns
 * it. Inflation and binding follow the same path as the other bindings. Every inflate overload
 * reaches inflateInternal with this layout id, and every bind overload reaches
 * ViewDataBinding.bind.
 */
package com.example.module_hp_video_format.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_video_format.R;
import com.fwlst.lib_base.viewModel.BaseViewModel;

/**
 * Typed references to the views with ids in fragment_hp_video_format_main.
 */
public abstract class FragmentHpVideoFormatMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerContainer;

    @Bindable
    protected BaseViewModel mData;

    protected FragmentHpVideoFormatMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout bannerContainer) {
        // _localFieldCount comes from the subclass and sizes the base class's table of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
    }

    /**
     * Declared here and implemented by the concrete binding, so callers can set the view model
     * without knowing that class.
     */
    public abstract void setData(@Nullable BaseViewModel data);

    @Nullable
    public BaseViewModel getData() {
        return mData;
    }

    @NonNull
    public static FragmentHpVideoFormatMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHpVideoFormatMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHpVideoFormatMainBinding>inflateInternal(inflater, R.layout.fragment_hp_video_format_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHpVideoFormatMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHpVideoFormatMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached: no parent and no attach.
        return ViewDataBinding.<FragmentHpVideoFormatMainBinding>inflateInternal(inflater, R.layout.fragment_hp_video_format_main, null, false, component);
    }

    public static FragmentHpVideoFormatMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHpVideoFormatMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHpVideoFormatMainBinding)bind(component, view, R.layout.fragment_hp_video_format_main);
    }
}
