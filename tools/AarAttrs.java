import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Build step (pom: android-prepare): makes the unpacked AARs' attrs acceptable to aapt v1 in one resource table.
 * The support library (main version) and androidx/material define many attrs under the same names. aapt v1 takes an
 * attr with a format and enum/flag values only once, and a plain one only with the same format, so each attr that
 * two libraries define keeps one definition: the first occurrence in aapt's order (it reads the -S folders last to
 * first) becomes the newer libraries' definition; later occurrences become plain references inside styleables and are
 * dropped at the top level. Styleables keep every entry, so each library's R.styleable fields stay. An android: attr
 * is the framework's: a format given to it in a styleable is dropped.
 *
 * Arguments: the AAR res folders in aapt's -S order; the folders of the preferred definitions are those not named
 * com.android.support*. Rewrites the values files in place (the unpacked copies under target/aar only).
 */
public class AarAttrs {
  /**
   * Alternative order matters: comments match first, so attrs inside them are skipped, and the
   * self-closing forms come before the open forms, which would otherwise run on to a later
   * </attr>. Group 1 is a bare attr's head, groups 2 and 3 a defining attr's head and body.
   */
  private static final Pattern TOKEN = Pattern.compile(
      "<!--.*?-->|<declare-styleable\\b[^>]*?/>|<declare-styleable\\b[^>]*>|</declare-styleable>"
          + "|<attr\\b([^>]*?)/>|<attr\\b([^>]*)>(.*?)</attr>", Pattern.DOTALL);
  private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]+)\"");
  private static final Pattern FORMAT = Pattern.compile("\\bformat=\"([^\"]*)\"");

  public static void main(String[] args) throws IOException {
    List<Path> dirs = new ArrayList<>();
    for (String a : args) dirs.add(Path.of(a));
    Collections.reverse(dirs); // aapt's reading order
    Map<Path, List<Path>> files = new HashMap<>();
    Map<String, Set<Path>> libsOf = new HashMap<>();
    Map<String, String> best = new HashMap<>();
    for (Path dir : dirs) {
      List<Path> list = new ArrayList<>();
      try (Stream<Path> s = Files.walk(dir)) {
        // Only XML directly under values* folders (values-v21 too); sorting keeps the file order,
        // and so the chosen definition, the same on each run.
        s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml"))
            .sorted().forEach(list::add);
      }
      files.put(dir, list);
      // Decided by the AAR folder holding the res folder, not by the res folder itself.
      boolean preferred = !dir.getParent().getFileName().toString().startsWith("com.android.support");
      for (Path f : list) {
        Matcher m = TOKEN.matcher(Files.readString(f, StandardCharsets.UTF_8));
        while (m.find()) {
          String head = m.group(1) != null ? m.group(1) : m.group(2);
          if (head == null) continue;
          String name = name(head);
          if (name == null || name.startsWith("android:")) continue;
          libsOf.computeIfAbsent(name, k -> new HashSet<>()).add(dir);
          boolean def = m.group(3) != null || FORMAT.matcher(head).find();
          // The first definition wins, but a preferred library may replace a support one once. The
          // "+" key marks that a preferred one is already chosen, e.g. support x, then androidx x
          // (replaces), then material x (kept out).
          if (def && (!best.containsKey(name) || preferred && !best.containsKey("+" + name))) {
            best.put(name, m.group(0));
            if (preferred) best.put("+" + name, "");
          }
        }
      }
    }
    // Filled in the same order as the first pass, so the first occurrence written here gets the
    // definition.
    Set<String> placed = new HashSet<>();
    for (Path dir : dirs) {
      for (Path f : files.get(dir)) {
        String text = Files.readString(f, StandardCharsets.UTF_8);
        Matcher m = TOKEN.matcher(text);
        StringBuilder out = new StringBuilder();
        boolean inStyleable = false;
        boolean changed = false;
        while (m.find()) {
          String tok = m.group(0);
          String rep = tok;
          if (tok.startsWith("<declare-styleable") && !tok.endsWith("/>")) {
            inStyleable = true;
          } else if (tok.startsWith("</declare-styleable")) {
            inStyleable = false;
          } else if (tok.startsWith("<attr")) {
            String head = m.group(1) != null ? m.group(1) : m.group(2);
            String name = name(head);
            if (name != null && name.startsWith("android:")) {
              // Framework attrs are never unified; in a styleable they become a bare reference, at
              // the top level they stay.
              if (inStyleable && !tok.equals("<attr name=\"" + name + "\"/>")) rep = "<attr name=\"" + name + "\"/>";
            } else if (name != null && libsOf.get(name).size() > 1 && best.containsKey(name)) {
              if (placed.add(name)) {
                rep = best.get(name);
              } else {
                rep = inStyleable ? "<attr name=\"" + name + "\"/>" : "";
              }
            }
          }
          changed |= !rep.equals(tok);
          // The text is literal; unquoted, a "$" or "\" in it would be read as a group reference.
          m.appendReplacement(out, Matcher.quoteReplacement(rep));
        }
        m.appendTail(out);
        // Files with nothing replaced are not rewritten.
        if (changed) Files.writeString(f, out.toString(), StandardCharsets.UTF_8);
      }
    }
  }

  private static String name(String head) {
    Matcher n = NAME.matcher(head);
    return n.find() ? n.group(1) : null;
  }
}
