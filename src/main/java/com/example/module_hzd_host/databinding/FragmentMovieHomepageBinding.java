/*
 * Binds the fragment_movie_homepage layout to two views: an ImgTabLayout from the
 * module_ui_compose module and a ViewPager. It offers factories that inflate the layout or attach
 * to an inflated view. Each path ends in ViewDataBinding.inflateInternal or bind with this layout
 * id, and the component-less overloads use DataBindingUtil's default component.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.module_hzd_host.R;
import com.example.module_ui_compose.widget.ImgTabLayout;

public abstract class FragmentMovieHomepageBinding extends ViewDataBinding {
    /**
     * The tab layout and the pager are held as separate fields. Nothing here links them, so any
     * syncing between tab selection and the current page must be set up by the owner.
     */
    @NonNull
    public final ImgTabLayout tablayout;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Parameters follow alphabetical field order, tablayout then viewpager, and are stored without
     * checks.
     */
    protected FragmentMovieHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImgTabLayout tablayout, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tablayout = tablayout;
        this.viewpager = viewpager;
    }

    @NonNull
    public static FragmentMovieHomepageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMovieHomepageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root. With false, a non-null root only
        // supplies layout parameters to the inflated root.
        return ViewDataBinding.<FragmentMovieHomepageBinding>inflateInternal(inflater, R.layout.fragment_movie_homepage, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMovieHomepageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMovieHomepageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller adds getRoot() where it
        // belongs.
        return ViewDataBinding.<FragmentMovieHomepageBinding>inflateInternal(inflater, R.layout.fragment_movie_homepage, null, false, component);
    }

    public static FragmentMovieHomepageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMovieHomepageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Returns the binding for a view already inflated from fragment_movie_homepage. The
        // library resolves the class from the layout id and the view's tag before the cast.
        return (FragmentMovieHomepageBinding)bind(component, view, R.layout.fragment_movie_homepage);
    }
}
