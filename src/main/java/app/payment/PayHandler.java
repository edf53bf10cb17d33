/*
 * Abstract base for a payment handler, returned per code by PayHandlerProvider. It takes an
 * activity with payment parameters, plus an activity result.
 */
package app.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obvibex.editor.common.iap.payment.PayParam;

public abstract class PayHandler {


  public final void startPay(Activity activity, PayParam payParam) {
    throw null;
  }

  public final void handleActivityResult(Context context, int requestCode, int resultCode, Intent data) {
    throw null;
  }
}
