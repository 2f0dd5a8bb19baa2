/*
 * Holds final references to six views of activity_hp_video_img_to_gif and offers static ways to
 * get an instance. inflate builds a new view tree, while bind wraps a tree that was already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id. The concrete subclass finds the views and calls the protected constructor.
 */
package com.example.module_hp_video_format.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_video_format.R;

/**
 * Typed references to the views with ids in activity_hp_video_img_to_gif.
 */
public abstract class ActivityHpVideoImgToGifBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final TextView hpVideoExportBt;

    @NonNull
    public final TextView hpVideoExportHint;

    @NonNull
    public final RecyclerView hpVideoRv;

    @NonNull
    public final TextView hpVideoSelectBt;

    @NonNull
    public final Toolbar returnTb;

    /**
     * Parameters are in field-name order, and the three TextView parameters share a type, so a
     * swapped argument would compile and point a field at the wrong view.
     */
    protected ActivityHpVideoImgToGifBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout bannerContainer, TextView hpVideoExportBt, TextView hpVideoExportHint, RecyclerView hpVideoRv, TextView hpVideoSelectBt, Toolbar returnTb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.hpVideoExportBt = hpVideoExportBt;
        this.hpVideoExportHint = hpVideoExportHint;
        this.hpVideoRv = hpVideoRv;
        this.hpVideoSelectBt = hpVideoSelectBt;
        this.returnTb = returnTb;
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityHpVideoImgToGifBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHpVideoImgToGifBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHpVideoImgToGifBinding>inflateInternal(inflater, R.layout.activity_hp_video_img_to_gif, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHpVideoImgToGifBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHpVideoImgToGifBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller places getRoot() itself, for
        // example with setContentView.
        return ViewDataBinding.<ActivityHpVideoImgToGifBinding>inflateInternal(inflater, R.layout.activity_hp_video_img_to_gif, null, false, component);
    }

    public static ActivityHpVideoImgToGifBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHpVideoImgToGifBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this layout, because the binding found for the
        // layout id is cast to this type.
        return (ActivityHpVideoImgToGifBinding)bind(component, view, R.layout.activity_hp_video_img_to_gif);
    }
}
