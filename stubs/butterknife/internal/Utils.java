// Stand-in for ButterKnife 8+'s butterknife.internal.Utils (ButterKnife 7.0.1, the main version's, has these
// lookups on ButterKnife.Finder instead): the view lookups that the tree's *_ViewBinding classes call.
package butterknife.internal;

import android.view.View;

public final class Utils {
  private Utils() {
  }

  public static View findRequiredView(View source, int id, String who) {
    View view = source.findViewById(id);
    if (view != null) {
      return view;
    }
    String name = getResourceEntryName(source, id);
    throw new IllegalStateException("Required view '" + name + "' with ID " + id + " for " + who
        + " was not found. If this view is optional add '@Nullable' (fields) or '@Optional' (methods) annotation.");
  }

  public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
    View view = findRequiredView(source, id, who);
    return castView(view, id, who, cls);
  }

  public static <T> T findOptionalViewAsType(View source, int id, String who, Class<T> cls) {
    View view = source.findViewById(id);
    return castView(view, id, who, cls);
  }

  public static <T> T castView(View view, int id, String who, Class<T> cls) {
    try {
      return cls.cast(view);
    } catch (ClassCastException e) {
      String name = getResourceEntryName(view, id);
      throw new IllegalStateException("View '" + name + "' with ID " + id + " for " + who
          + " was of the wrong type. See cause for more info.", e);
    }
  }

  private static String getResourceEntryName(View view, int id) {
    if (view.isInEditMode()) {
      return "<unavailable while editing>";
    }
    return view.getContext().getResources().getResourceEntryName(id);
  }
}
