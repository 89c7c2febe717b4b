// Stand-in for ButterKnife 8+'s @butterknife.BindView (ButterKnife 7.0.1, the main version's, names it @Bind):
// marks a field that the hand-written *_ViewBinding class of its class sets. No processor reads it.
package butterknife;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.RetentionPolicy.CLASS;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

@Retention(CLASS)
@Target(FIELD)
public @interface BindView {
  /** View ID to which the field will be bound. */
  int value();
}
