/*
 * Gives typed access to the fourteen id-bearing views of the activity_movie_details_page layout: a
 * Flow, a FrameLayout, a RecyclerView, eight image views and three text views. Instances are made
 * either by inflating that layout or by attaching to a view already inflated from it. Each factory
 * method ends in the Data Binding library's inflateInternal or bind call with this layout id. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hzd_host.R;

public abstract class ActivityMovieDetailsPageBinding extends ViewDataBinding {
    @NonNull
    public final Flow flowTag;

    @NonNull
    public final FrameLayout informationFlowContainer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final ImageView ivJj;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final ImageView ivSelect1;

    @NonNull
    public final ImageView ivSelect2;

    @NonNull
    public final ImageView ivTab1;

    @NonNull
    public final ImageView ivTab2;

    /**
     * Holds only the view. Nothing in this class sets an adapter or layout manager, so the owner
     * must attach them before the list shows items.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvJianJie;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters follow the alphabetical order of the field names, and the subclass must pass
     * views in that order. Swapping two same-typed views such as ivTab1 and ivTab2 would compile
     * but mix up the fields.
     */
    protected ActivityMovieDetailsPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Flow flowTag, FrameLayout informationFlowContainer, ImageView ivBack, ImageView ivCollect,
            ImageView ivJj, ImageView ivPic, ImageView ivSelect1, ImageView ivSelect2, ImageView ivTab1,
            ImageView ivTab2, RecyclerView rvList, TextView tvDesc, TextView tvJianJie, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowTag = flowTag;
        this.informationFlowContainer = informationFlowContainer;
        this.ivBack = ivBack;
        this.ivCollect = ivCollect;
        this.ivJj = ivJj;
        this.ivPic = ivPic;
        this.ivSelect1 = ivSelect1;
        this.ivSelect2 = ivSelect2;
        this.ivTab1 = ivTab1;
        this.ivTab2 = ivTab2;
        this.rvList = rvList;
        this.tvDesc = tvDesc;
        this.tvJianJie = tvJianJie;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityMovieDetailsPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless one has been
        // registered with setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMovieDetailsPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With false, a non-null root
        // only supplies layout parameters.
        return ViewDataBinding.<ActivityMovieDetailsPageBinding>inflateInternal(inflater, R.layout.activity_movie_details_page, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMovieDetailsPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMovieDetailsPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to its
        // hierarchy itself.
        return ViewDataBinding.<ActivityMovieDetailsPageBinding>inflateInternal(inflater, R.layout.activity_movie_details_page, null, false, component);
    }

    public static ActivityMovieDetailsPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMovieDetailsPageBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from activity_movie_details_page. The
        // library chooses the class from the layout id and the view's tag, and the cast narrows
        // the ViewDataBinding it returns.
        return (ActivityMovieDetailsPageBinding)bind(component, view, R.layout.activity_movie_details_page);
    }
}
