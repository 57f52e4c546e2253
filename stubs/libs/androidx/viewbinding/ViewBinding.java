// Stand-in for androidx.viewbinding's ViewBinding (not served by any registry): the type that
// every committed binding class implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    /** The outermost view of the bound layout. */
    @NonNull
    View getRoot();
}
