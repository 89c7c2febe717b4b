// Stand-in for com.android.databinding:viewbinding's android.viewbinding.ViewBinding (no registry serves that
// artifact): the interface that the old android.databinding.ViewDataBinding (com.android.databinding:library) implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
