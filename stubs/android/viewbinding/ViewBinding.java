// Stand-in for android.viewbinding.ViewBinding of com.android.databinding:viewbinding, which no registry serves (the
// old android.databinding library 9.5.0 names it as the interface of its ViewDataBinding): the one member it has.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
