/*
 * Stand-in for androidx/android viewbinding's ViewBinding (not served in the data-binding 9.5.0
 * line): the one method every generated binding has.
 */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
