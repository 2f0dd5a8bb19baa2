/*
 * Holds typed, non-null references to the seven id'd views of activity_hp_video_format, which
 * HpVideoFormatActivity drives. The generated implementation's constructor fills them in once. The
 * inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, which call ViewDataBinding with
 * this layout's id.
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

import com.example.module_hp_video_format.R;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Typed references to the views with ids in activity_hp_video_format.
 */
public abstract class ActivityHpVideoFormatBinding extends ViewDataBinding {
    /**
     * HpVideoFormatActivity loads its banner ad into this container.
     */
    @NonNull
    public final FrameLayout bannerContainer;

    /**
     * In HpVideoFormatActivity, tapping this starts the conversion.
     */
    @NonNull
    public final TextView hpVideoExportBt;

    /**
     * In HpVideoFormatActivity, shows the storage path text.
     */
    @NonNull
    public final TextView hpVideoExportHint;

    /**
     * Shows the chosen target format; it is updated when the selection dialog is confirmed.
     */
    @NonNull
    public final TextView hpVideoSelectTv;

    /**
     * Opens the format selection dialog.
     */
    @NonNull
    public final TextView hpVideoSelectTypeBt;

    /**
     * Looping preview of the source video.
     */
    @NonNull
    public final VideoView player;

    @NonNull
    public final Toolbar returnTb;

    /**
     * Receives views already cast by the implementation. _localFieldCount is the number of
     * observable fields tracked.
     */
    protected ActivityHpVideoFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout bannerContainer, TextView hpVideoExportBt, TextView hpVideoExportHint, TextView hpVideoSelectTv, TextView hpVideoSelectTypeBt, VideoView player, Toolbar returnTb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.hpVideoExportBt = hpVideoExportBt;
        this.hpVideoExportHint = hpVideoExportHint;
        this.hpVideoSelectTv = hpVideoSelectTv;
        this.hpVideoSelectTypeBt = hpVideoSelectTypeBt;
        this.player = player;
        this.returnTb = returnTb;
    }

    /**
     * Inflates into root, attaching it only when attachToRoot is true, with the default component.
     */
    @NonNull
    public static ActivityHpVideoFormatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHpVideoFormatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHpVideoFormatBinding>inflateInternal(inflater, R.layout.activity_hp_video_format, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static ActivityHpVideoFormatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHpVideoFormatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityHpVideoFormatBinding>inflateInternal(inflater, R.layout.activity_hp_video_format, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityHpVideoFormatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHpVideoFormatBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding resolves the binding through the layout id, and the result is cast to
        // this type.
        return (ActivityHpVideoFormatBinding)bind(component, view, R.layout.activity_hp_video_format);
    }
}
