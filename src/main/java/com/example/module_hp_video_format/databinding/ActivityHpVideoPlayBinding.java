/*
 * Gives typed access to the toolbar, video player and banner frame of activity_hp_video_play. The
 * binding comes either from inflating that layout or from attaching to a view that was already
 * inflated. Every inflate overload ends in inflateInternal with the same layout id and differs
 * only in parent and attach choice. Each bind overload ends in ViewDataBinding.bind. The three
 * view fields are set once in the constructor, so a binding keeps pointing at the same views for
 * its whole life.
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

import com.example.module_hp_video_format.R;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Typed references to the views with ids in activity_hp_video_play.
 */
public abstract class ActivityHpVideoPlayBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final VideoView player;

    @NonNull
    public final Toolbar returnTb;

    protected ActivityHpVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout bannerContainer, VideoView player, Toolbar returnTb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.player = player;
        this.returnTb = returnTb;
    }

    @NonNull
    public static ActivityHpVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set as the data binding default, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHpVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHpVideoPlayBinding>inflateInternal(inflater, R.layout.activity_hp_video_play, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHpVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHpVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the root comes back detached, so the caller must
        // add it to a hierarchy itself, for example through setContentView.
        return ViewDataBinding.<ActivityHpVideoPlayBinding>inflateInternal(inflater, R.layout.activity_hp_video_play, null, false, component);
    }

    public static ActivityHpVideoPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHpVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binder which binding class to build for this view.
        return (ActivityHpVideoPlayBinding)bind(component, view, R.layout.activity_hp_video_play);
    }
}
