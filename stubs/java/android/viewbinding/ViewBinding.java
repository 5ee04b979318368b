// Stand-in for AndroidX ViewBinding's ViewBinding interface, which the data-binding library's ViewDataBinding implements (not the library's code).
package android.viewbinding;

import android.view.View;

public interface ViewBinding {

    View getRoot();
}
