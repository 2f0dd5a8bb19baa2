/*
 * Stand-in for DKPlayer's videocontroller module (not served here): a controller that shows the
 * video's title over the player.
 */
package xyz.doikki.videocontroller;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.controller.GestureVideoController;

public class StandardVideoController extends GestureVideoController {
    private TextView titleView;

    public StandardVideoController(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    /**
     * Only a title bar is added here, and isLive is ignored, whereas DKPlayer's controller adds
     * its full set of control components.
     */
    public void addDefaultControlComponent(String title, boolean isLive) {
        if (titleView == null) {
            titleView = new TextView(getContext());
            titleView.setTextColor(Color.WHITE);
            titleView.setBackgroundColor(0x80000000);
            titleView.setPadding(24, 12, 24, 12);
            addView(titleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        titleView.setText(title);
    }
}
