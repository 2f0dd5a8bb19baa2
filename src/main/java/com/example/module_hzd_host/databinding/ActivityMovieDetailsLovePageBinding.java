/*
 * Gives typed access to the seven id-bearing views of the activity_movie_details_love_page layout:
 * four image views and three text views. Instances are made either by inflating that layout or by
 * attaching to a view already inflated from it. Every factory method ends in the Data Binding
 * library's inflateInternal or bind call with this layout id, and the overloads without a
 * component fill in DataBindingUtil's default component.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.R;

public abstract class ActivityMovieDetailsLovePageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final ImageView ivJj;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvJianJie;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only stores the view references the subclass found. _localFieldCount goes to
     * ViewDataBinding, which sizes its tracking of observable fields by it.
     */
    protected ActivityMovieDetailsLovePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, ImageView ivCollect, ImageView ivJj, ImageView ivPic, TextView tvDesc, TextView tvJianJie,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivCollect = ivCollect;
        this.ivJj = ivJj;
        this.ivPic = ivPic;
        this.tvDesc = tvDesc;
        this.tvJianJie = tvJianJie;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityMovieDetailsLovePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless one was
        // registered through setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMovieDetailsLovePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With false, a non-null root
        // still gives the layout root its layout parameters without adding it.
        return ViewDataBinding.<ActivityMovieDetailsLovePageBinding>inflateInternal(inflater, R.layout.activity_movie_details_love_page, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMovieDetailsLovePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMovieDetailsLovePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root gets no container-derived layout
        // parameters and the caller must add getRoot() itself.
        return ViewDataBinding.<ActivityMovieDetailsLovePageBinding>inflateInternal(inflater, R.layout.activity_movie_details_love_page, null, false, component);
    }

    public static ActivityMovieDetailsLovePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMovieDetailsLovePageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of activity_movie_details_love_page, because the
        // library picks the binding class from the layout id and the view's tag.
        return (ActivityMovieDetailsLovePageBinding)bind(component, view, R.layout.activity_movie_details_love_page);
    }
}
