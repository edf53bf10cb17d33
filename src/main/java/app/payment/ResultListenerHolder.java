/*
 * Holds the static result listener that PayManager's shared callback reads on every result.
 */
package app.payment;

public abstract class ResultListenerHolder {

  public static PayResultListener resultListener;

  static public PayResultListener getResultListener() {
    return resultListener;
  }

}
