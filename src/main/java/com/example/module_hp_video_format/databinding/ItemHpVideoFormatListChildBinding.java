/*
 * Gives typed access to the item_hp_video_format_list_child layout: a RelativeLayout root with a
 * ShapeableImageView and two TextViews, bound as itemChunkSize and itemChunkType. inflate creates
 * the tree and delegates to bind. bind finds the three children in a fixed order and throws on the
 * first one it cannot find.
 */
package com.example.module_hp_video_format.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_hp_video_format.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemHpVideoFormatListChildBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeableImageView itemChunkImg;

    @NonNull
    public final TextView itemChunkSize;

    @NonNull
    public final TextView itemChunkType;

    private ItemHpVideoFormatListChildBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeableImageView itemChunkImg, @NonNull TextView itemChunkSize,
            @NonNull TextView itemChunkType) {
        this.rootView = rootView;
        this.itemChunkImg = itemChunkImg;
        this.itemChunkSize = itemChunkSize;
        this.itemChunkType = itemChunkType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHpVideoFormatListChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout_ attributes are not applied as layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHpVideoFormatListChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached, with parent used only for layout params; the
        // optional addView comes next.
        View root = inflater.inflate(R.layout.item_hp_video_format_list_child, parent, false);
        // If attachToParent is true while parent is null, addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHpVideoFormatListChildBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order image, size, type, and each sets id first. For example, if the
        // image and size views exist but item_chunk_type does not, the break leaves id at
        // R.id.item_chunk_type.
        missingId: {
            id = R.id.item_chunk_img;
            ShapeableImageView itemChunkImg = ViewBindings.findChildViewById(rootView, id);
            if (itemChunkImg == null) {
                break missingId;
            }

            id = R.id.item_chunk_size;
            TextView itemChunkSize = ViewBindings.findChildViewById(rootView, id);
            if (itemChunkSize == null) {
                break missingId;
            }

            id = R.id.item_chunk_type;
            TextView itemChunkType = ViewBindings.findChildViewById(rootView, id);
            if (itemChunkType == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout.
            return new ItemHpVideoFormatListChildBinding((RelativeLayout) rootView, itemChunkImg,
                    itemChunkSize, itemChunkType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message gives the resource name of whichever id was being looked up at the
        // break.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
