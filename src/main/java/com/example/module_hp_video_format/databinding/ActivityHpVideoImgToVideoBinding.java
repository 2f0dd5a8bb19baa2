/*
 * Exposes the toolbar, the only view this binding keeps from activity_hp_video_img_to_video,
 * together with the static entry points that create the binding. Each inflate overload without a
 * component adds DataBindingUtil.getDefaultComponent() and defers to the deprecated overload,
 * which calls ViewDataBinding.inflateInternal with this layout id. bind instead wraps a view that
 * was inflated earlier.
 */
package com.example.module_hp_video_format.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_video_format.R;

/**
 * Typed references to the views with ids in activity_hp_video_img_to_video.
 */
public abstract class ActivityHpVideoImgToVideoBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar returnTb;

    /**
     * The subclass passes the toolbar already cast from its mapped slot, and it is stored once.
     */
    protected ActivityHpVideoImgToVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar returnTb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.returnTb = returnTb;
    }

    @NonNull
    public static ActivityHpVideoImgToVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated route that takes the component as a plain Object; the non-deprecated overloads
     * call it with the default component.
     */
    @NonNull
    @Deprecated
    public static ActivityHpVideoImgToVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHpVideoImgToVideoBinding>inflateInternal(inflater, R.layout.activity_hp_video_img_to_video, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHpVideoImgToVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHpVideoImgToVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityHpVideoImgToVideoBinding>inflateInternal(inflater, R.layout.activity_hp_video_img_to_video, null, false, component);
    }

    /**
     * Expects a view inflated from this layout, because the binding looked up by its layout id is
     * cast to this type.
     */
    public static ActivityHpVideoImgToVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHpVideoImgToVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHpVideoImgToVideoBinding)bind(component, view, R.layout.activity_hp_video_img_to_video);
    }
}
