/*
 * Gives typed access to the item_hp_video_select_type_list layout: a LinearLayout root that is
 * exposed both as the root and as itemChunkLl, plus a title TextView. inflate builds the tree and
 * calls bind. bind needs only one lookup, because itemChunkLl is the root itself.
 */
package com.example.module_hp_video_format.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_hp_video_format.R;

public final class ItemHpVideoSelectTypeListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout itemChunkLl;

    @NonNull
    public final TextView itemChunkTitle;

    private ItemHpVideoSelectTypeListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemChunkLl, @NonNull TextView itemChunkTitle) {
        this.rootView = rootView;
        this.itemChunkLl = itemChunkLl;
        this.itemChunkTitle = itemChunkTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHpVideoSelectTypeListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not applied as layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHpVideoSelectTypeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; parent is used only for layout params, and attaching is a separate
        // step.
        View root = inflater.inflate(R.layout.item_hp_video_select_type_list, parent, false);
        // A true attachToParent needs a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHpVideoSelectTypeListBinding bind(@NonNull View rootView) {
        // The root layout doubles as itemChunkLl.
        LinearLayout rootView1 = (LinearLayout) rootView;
        // The root cast above runs before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException rather than the missing-view exception.
        int id;
        missingId: {
            // item_chunk_title is the only id searched, so it is the only name the exception can
            // report.
            id = R.id.item_chunk_title;
            TextView itemChunkTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemChunkTitle == null) {
                break missingId;
            }

            // The same root object fills both the rootView and itemChunkLl fields, so getRoot()
            // and itemChunkLl return one view.
            return new ItemHpVideoSelectTypeListBinding((LinearLayout) rootView, rootView1,
                    itemChunkTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
