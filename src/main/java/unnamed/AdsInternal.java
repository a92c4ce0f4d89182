package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a class the ads SDK uses internally only.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface AdsInternal {
}
