/*
 * A mutable on/off flag that is enabled unless the constructor is given false.
 */
package d.k.a.a.config;

public class FlagHolder {
  public Boolean enabled = true;

  public FlagHolder() {
  }

  public FlagHolder(boolean enabled) {
    this.enabled = enabled;
  }
}
