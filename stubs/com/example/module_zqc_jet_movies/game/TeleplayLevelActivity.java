/*
 * Stand-in for the 电视剧 guessing levels screen of the movies game module (not held by this program):
 * a plain screen showing the title it was opened with.
 */
package com.example.module_zqc_jet_movies.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class TeleplayLevelActivity extends Activity {
    public static void go(Context context, String title) {
        context.startActivity(new Intent(context, TeleplayLevelActivity.class).putExtra("title", title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra("title"));
        setContentView(text);
    }
}
