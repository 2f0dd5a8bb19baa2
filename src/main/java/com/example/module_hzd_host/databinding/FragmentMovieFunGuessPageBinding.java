/*
 * Binds the fragment_movie_fun_guess_page layout to its three id-bearing views: two image views
 * and an XBanner from the com.stx.xhb library. It supplies factories that inflate the layout or
 * wrap an already inflated view. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * this layout id. Overloads without a component take DataBindingUtil's default component.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.R;
import com.stx.xhb.androidx.XBanner;

public abstract class FragmentMovieFunGuessPageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final ImageView ivTopTitle;

    /**
     * Holds only the view; the banner's data and behaviour have to be configured by the owner
     * through XBanner's own API.
     */
    @NonNull
    public final XBanner xbanner;

    /**
     * Parameters arrive in alphabetical field order: ivTag, ivTopTitle, xbanner. The two ImageView
     * arguments share a type, so swapping them would compile but mix up the fields.
     */
    protected FragmentMovieFunGuessPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivTag, ImageView ivTopTitle, XBanner xbanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTag = ivTag;
        this.ivTopTitle = ivTopTitle;
        this.xbanner = xbanner;
    }

    @NonNull
    public static FragmentMovieFunGuessPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMovieFunGuessPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With false, a non-null root
        // only lends its layout parameters.
        return ViewDataBinding.<FragmentMovieFunGuessPageBinding>inflateInternal(inflater, R.layout.fragment_movie_fun_guess_page, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMovieFunGuessPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMovieFunGuessPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so nothing is attached and the root receives no
        // parent-derived layout parameters.
        return ViewDataBinding.<FragmentMovieFunGuessPageBinding>inflateInternal(inflater, R.layout.fragment_movie_fun_guess_page, null, false, component);
    }

    public static FragmentMovieFunGuessPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMovieFunGuessPageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on view being the root of fragment_movie_fun_guess_page, since the
        // library picks the binding class from the layout id and the view's tag.
        return (FragmentMovieFunGuessPageBinding)bind(component, view, R.layout.fragment_movie_fun_guess_page);
    }
}
