/*
 * Receives a payment result along with its optional event JSON string.
 */
package app.payment;

import com.obvibex.editor.common.iap.payment.PayResult;

public interface PayResultCallback {

  void onPayResult(PayResult payResult, String eventJsonStr);

}
