/*
 * Exposes defaultValue, which is set to zero when the class initializes.
 */
package support;

import java.util.HashMap;

public final class Defaults {
  public static final int defaultValue;

  static {
      defaultValue = 0;
      new Defaults();
  }

  public Defaults() {
      new HashMap<>();
  }
}
