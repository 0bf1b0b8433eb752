// Stand-in for com.android.databinding:viewbinding, which no registry serves at a usable version:
// ViewDataBinding (databinding library 9.3.2) implements this one-method interface.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
