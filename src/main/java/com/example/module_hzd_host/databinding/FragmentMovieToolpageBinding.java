/*
 * Binds the fragment_movie_toolpage layout to its sixteen id-bearing views: four Flow helpers,
 * eleven image views and one text view. It also carries a bindable data variable of type
 * BaseViewModel. The factories inflate the layout or attach to an inflated view through
 * ViewDataBinding.inflateInternal or bind with this layout id, taking DataBindingUtil's default
 * component when none is given. Storing the variable is left to the subclass's setData, and
 * getData reads back the field it fills.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.R;
import com.fwlst.lib_base.viewModel.BaseViewModel;

public abstract class FragmentMovieToolpageBinding extends ViewDataBinding {
    @NonNull
    public final Flow flowTag;

    @NonNull
    public final Flow flowTag2;

    @NonNull
    public final Flow flowTag3;

    @NonNull
    public final Flow flowTag4;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final ImageView ivTab1;

    @NonNull
    public final ImageView ivTab2;

    @NonNull
    public final ImageView ivTab3;

    @NonNull
    public final ImageView ivTab4;

    @NonNull
    public final ImageView ivTab5;

    @NonNull
    public final ImageView ivTab6;

    @NonNull
    public final ImageView ivTab7;

    @NonNull
    public final ImageView ivTab8;

    @NonNull
    public final ImageView ivTitle;

    /**
     * Typed TextView, unlike its neighbours ivTitle and ivTopTitle, which are ImageView. Casts and
     * calls on it must use TextView.
     */
    @NonNull
    public final TextView ivTitle2;

    @NonNull
    public final ImageView ivTopTitle;

    @Bindable
    protected BaseViewModel mData;

    /**
     * Parameters follow the alphabetical order of the field names. Many share the ImageView type,
     * so passing ivTab3 where ivTab4 belongs would compile but bind the wrong view.
     */
    protected FragmentMovieToolpageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Flow flowTag, Flow flowTag2, Flow flowTag3, Flow flowTag4, ImageView ivBanner, ImageView ivTab1,
            ImageView ivTab2, ImageView ivTab3, ImageView ivTab4, ImageView ivTab5, ImageView ivTab6,
            ImageView ivTab7, ImageView ivTab8, ImageView ivTitle, TextView ivTitle2, ImageView ivTopTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowTag = flowTag;
        this.flowTag2 = flowTag2;
        this.flowTag3 = flowTag3;
        this.flowTag4 = flowTag4;
        this.ivBanner = ivBanner;
        this.ivTab1 = ivTab1;
        this.ivTab2 = ivTab2;
        this.ivTab3 = ivTab3;
        this.ivTab4 = ivTab4;
        this.ivTab5 = ivTab5;
        this.ivTab6 = ivTab6;
        this.ivTab7 = ivTab7;
        this.ivTab8 = ivTab8;
        this.ivTitle = ivTitle;
        this.ivTitle2 = ivTitle2;
        this.ivTopTitle = ivTopTitle;
    }

    /**
     * Abstract, so the concrete binding decides how the model is stored in mData and which views
     * refresh. The annotation allows null.
     */
    public abstract void setData(@Nullable BaseViewModel data);

    @Nullable
    public BaseViewModel getData() {
        return mData;
    }

    @NonNull
    public static FragmentMovieToolpageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless one was
        // registered with setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMovieToolpageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root. With false, a non-null root only lends
        // its layout parameters.
        return ViewDataBinding.<FragmentMovieToolpageBinding>inflateInternal(inflater, R.layout.fragment_movie_toolpage, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMovieToolpageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMovieToolpageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the inflated root gets no container layout
        // parameters.
        return ViewDataBinding.<FragmentMovieToolpageBinding>inflateInternal(inflater, R.layout.fragment_movie_toolpage, null, false, component);
    }

    public static FragmentMovieToolpageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMovieToolpageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Expects view to be the root of fragment_movie_toolpage. The library picks the binding
        // class from the layout id and the view's tag, and the cast narrows the result.
        return (FragmentMovieToolpageBinding)bind(component, view, R.layout.fragment_movie_toolpage);
    }
}
