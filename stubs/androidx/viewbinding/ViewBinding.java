/*
 * Stand-in for androidx.viewbinding:viewbinding (not served here): the type that the view binding
 * classes of this program implement.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
