// Stand-in for ButterKnife 8+'s butterknife.Unbinder (ButterKnife 7.0.1, the main version's, has no such type and
// shares its other class names, so 8+ can't join the class path): what the tree's *_ViewBinding classes implement.
package butterknife;

public interface Unbinder {
  /**
   * ButterKnife's Unbinder also has an EMPTY constant; this stub has none.
   */
  void unbind();
}
