/*
 * Callback invoked once a payment result is both successful and marked for refresh.
 */
package app.payment;

public interface PayFinishCallback {

  void onFinish();

}
