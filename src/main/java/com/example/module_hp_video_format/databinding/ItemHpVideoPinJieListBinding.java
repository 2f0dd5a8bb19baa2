/*
 * Gives typed access to the item_hp_video_pin_jie_list layout: a LinearLayout root with date,
 * time, size and title TextViews, a ShapeableImageView and a RelativeLayout exposed as
 * itemChunkPlay. It has no delete view. inflate creates the tree and delegates to bind, which
 * checks the six ids in order and throws on the first one that is absent.
 */
package com.example.module_hp_video_format.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_hp_video_format.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemHpVideoPinJieListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemChunkDate;

    @NonNull
    public final ShapeableImageView itemChunkImg;

    @NonNull
    public final RelativeLayout itemChunkPlay;

    @NonNull
    public final TextView itemChunkSize;

    @NonNull
    public final TextView itemChunkTime;

    @NonNull
    public final TextView itemChunkTitle;

    private ItemHpVideoPinJieListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemChunkDate, @NonNull ShapeableImageView itemChunkImg,
            @NonNull RelativeLayout itemChunkPlay, @NonNull TextView itemChunkSize,
            @NonNull TextView itemChunkTime, @NonNull TextView itemChunkTitle) {
        this.rootView = rootView;
        this.itemChunkDate = itemChunkDate;
        this.itemChunkImg = itemChunkImg;
        this.itemChunkPlay = itemChunkPlay;
        this.itemChunkSize = itemChunkSize;
        this.itemChunkTime = itemChunkTime;
        this.itemChunkTitle = itemChunkTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHpVideoPinJieListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not converted into layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHpVideoPinJieListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached; parent only supplies layout params, and the addView below
        // is optional.
        View root = inflater.inflate(R.layout.item_hp_video_pin_jie_list, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHpVideoPinJieListBinding bind(@NonNull View rootView) {
        int id;
        // The order is date, img, play, size, time, title, and id is set before each search. For
        // example, if date, img and play are found but item_chunk_size is not, the exception names
        // item_chunk_size, and time and title are never searched.
        missingId: {
            id = R.id.item_chunk_date;
            TextView itemChunkDate = ViewBindings.findChildViewById(rootView, id);
            if (itemChunkDate == null) {
                break missingId;
            }

            id = R.id.item_chunk_img;
            ShapeableImageView itemChunkImg = ViewBindings.findChildViewById(rootView, id);
            if (itemChunkImg == null) {
                break missingId;
            }

            id = R.id.item_chunk_play;
            // The view with id item_chunk_play must be a RelativeLayout to match this field's
            // type.
            RelativeLayout itemChunkPlay = ViewBindings.findChildViewById(rootView, id);
            if (itemChunkPlay == null) {
                break missingId;
            }

            id = R.id.item_chunk_size;
            TextView itemChunkSize = ViewBindings.findChildViewById(rootView, id);
            if (itemChunkSize == null) {
                break missingId;
            }

            id = R.id.item_chunk_time;
            TextView itemChunkTime = ViewBindings.findChildViewById(rootView, id);
            if (itemChunkTime == null) {
                break missingId;
            }

            id = R.id.item_chunk_title;
            TextView itemChunkTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemChunkTitle == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root.
            return new ItemHpVideoPinJieListBinding((LinearLayout) rootView, itemChunkDate,
                    itemChunkImg, itemChunkPlay, itemChunkSize, itemChunkTime, itemChunkTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
