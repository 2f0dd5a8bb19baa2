/*
 * Gives typed access to the item_hp_video_format_list layout: a LinearLayout root holding a
 * RecyclerView and a title TextView. inflate builds the view tree and passes it to bind. bind
 * looks up each child by id and either returns a binding or throws, naming the first child it
 * could not find.
 */
package com.example.module_hp_video_format.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_hp_video_format.R;

public final class ItemHpVideoFormatListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView itemChunkRv;

    @NonNull
    public final TextView itemChunkTitle;

    private ItemHpVideoFormatListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView itemChunkRv, @NonNull TextView itemChunkTitle) {
        this.rootView = rootView;
        this.itemChunkRv = itemChunkRv;
        this.itemChunkTitle = itemChunkTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHpVideoFormatListBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null, so the root's layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHpVideoFormatListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params. Attaching is done
        // separately on the next lines, so the view tree is always created unattached first.
        View root = inflater.inflate(R.layout.item_hp_video_format_list, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHpVideoFormatListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so after a break id holds the view that was not
        // found. For example, if the RecyclerView is found but item_chunk_title is not, id is
        // R.id.item_chunk_title and the message names it.
        missingId: {
            id = R.id.item_chunk_rv;
            RecyclerView itemChunkRv = ViewBindings.findChildViewById(rootView, id);
            if (itemChunkRv == null) {
                break missingId;
            }

            id = R.id.item_chunk_title;
            TextView itemChunkTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemChunkTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemHpVideoFormatListBinding((LinearLayout) rootView, itemChunkRv,
                    itemChunkTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child is reported as a NullPointerException whose message carries the full
        // resource name of the id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
