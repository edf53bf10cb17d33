/*
 * Receives a payment result without event data; PayManager forwards results to it.
 */
package app.payment;

import com.obvibex.editor.common.iap.payment.PayResult;

public interface PayResultListener {

  void onResult(PayResult payResult);

}
