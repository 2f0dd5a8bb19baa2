/*
 * Holds typed, non-null references to the six id'd views of activity_hp_video_feng_mian, including
 * an ImageView and a VideoView. The generated implementation's constructor fills them in once. The
 * inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, which call ViewDataBinding with
 * this layout's id.
 */
package com.example.module_hp_video_format.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_video_format.R;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Typed references to the views with ids in activity_hp_video_feng_mian.
 */
public abstract class ActivityHpVideoFengMianBinding extends ViewDataBinding {
    @NonNull
    public final TextView hpVideoExportBt;

    @NonNull
    public final TextView hpVideoExportHint;

    @NonNull
    public final ImageView hpVideoImg;

    @NonNull
    public final TextView hpVideoSelectBt;

    @NonNull
    public final VideoView player;

    @NonNull
    public final Toolbar returnTb;

    /**
     * Receives views already cast by the implementation, in this parameter order. _localFieldCount
     * is the number of observable fields tracked.
     */
    protected ActivityHpVideoFengMianBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView hpVideoExportBt, TextView hpVideoExportHint, ImageView hpVideoImg, TextView hpVideoSelectBt, VideoView player, Toolbar returnTb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hpVideoExportBt = hpVideoExportBt;
        this.hpVideoExportHint = hpVideoExportHint;
        this.hpVideoImg = hpVideoImg;
        this.hpVideoSelectBt = hpVideoSelectBt;
        this.player = player;
        this.returnTb = returnTb;
    }

    /**
     * Inflates into root, attaching it only when attachToRoot is true, with the default component.
     */
    @NonNull
    public static ActivityHpVideoFengMianBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHpVideoFengMianBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHpVideoFengMianBinding>inflateInternal(inflater, R.layout.activity_hp_video_feng_mian, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static ActivityHpVideoFengMianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHpVideoFengMianBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The layout id here must match the one used by the other overloads so that
        // inflateInternal builds this binding.
        return ViewDataBinding.<ActivityHpVideoFengMianBinding>inflateInternal(inflater, R.layout.activity_hp_video_feng_mian, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityHpVideoFengMianBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHpVideoFengMianBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding resolves the binding through the layout id, and the result is cast to
        // this type.
        return (ActivityHpVideoFengMianBinding)bind(component, view, R.layout.activity_hp_video_feng_mian);
    }
}
