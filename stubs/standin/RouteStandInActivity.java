/*
 * Base of the stand-in screens for routes of modules this program does not hold: a plain screen
 * showing its route and the extras it was opened with.
 */
package standin;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public abstract class RouteStandInActivity extends Activity {
    private final String path;

    protected RouteStandInActivity(String path) {
        this.path = path;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String shown = path;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                shown += "\n" + key + "=" + extras.get(key);
            }
        }
        TextView text = new TextView(this);
        text.setText(shown);
        setContentView(text);
    }
}
