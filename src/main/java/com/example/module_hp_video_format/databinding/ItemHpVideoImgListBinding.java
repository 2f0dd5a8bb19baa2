/*
 * Gives typed access to the item_hp_video_img_list layout: a RelativeLayout root wrapping a single
 * ShapeableImageView. inflate creates the tree and calls bind, which returns a binding or throws a
 * NullPointerException naming item_chunk_img when that view is absent.
 */
package com.example.module_hp_video_format.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_hp_video_format.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemHpVideoImgListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeableImageView itemChunkImg;

    private ItemHpVideoImgListBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeableImageView itemChunkImg) {
        this.rootView = rootView;
        this.itemChunkImg = itemChunkImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHpVideoImgListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not converted into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHpVideoImgListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated unattached; adding it to parent is a separate step.
        View root = inflater.inflate(R.layout.item_hp_video_img_list, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHpVideoImgListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // There is one lookup, so on a break id can only be R.id.item_chunk_img.
            id = R.id.item_chunk_img;
            ShapeableImageView itemChunkImg = ViewBindings.findChildViewById(rootView, id);
            if (itemChunkImg == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout.
            return new ItemHpVideoImgListBinding((RelativeLayout) rootView, itemChunkImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
