/*
 * Delivers payment results through LocalBroadcastManager. notifyPayResult wraps the outcome in a
 * PayResult and broadcastResultWithEvent sends it. That method first registers a one-shot receiver
 * that holds the next queued callback, then sends a result intent and a finish intent. On receipt
 * the receiver unregisters itself and runs the shared resultCallback, which forwards to the static
 * listener and may fire finishCallback. After that it runs its own queued callback.
 */
package app.payment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obvibex.editor.common.iap.payment.PayParam;
import com.obvibex.editor.common.iap.payment.PayResult;

import java.util.LinkedList;
import java.util.Queue;

public class PayManager extends ResultListenerHolder {

  public static final String ACTION_PAY_RESULT_FILTER
      = "com.quvideo.xiaoying.vivaiap.payment.result.filter";
  public static final String ACTION_PAY_FINISH_FILTER
      = "com.quvideo.xiaoying.vivaiap.payment.finish.filter";

  /**
   * Queue of callbacks waiting for results in FIFO order; each broadcast takes at most one.
   */
  public static Queue<PayResultCallback> pendingCallbacks = new LinkedList<>();

  public static PayHandlerProvider handlerProvider;

  public static PayFinishCallback finishCallback;

  static public PayFinishCallback getFinishCallback() {
    return finishCallback;
  }

  static public PayHandler getPayHandler(String vn) {
    if (handlerProvider == null) {
      return null;
    }
    return handlerProvider.getPayHandler(vn);
  }

  public static PayResultCallback resultCallback = new PayResultCallback() {
    @Override
    public void onPayResult(PayResult payResult, String eventJsonStr) {
      PayResultListener resultListener = getResultListener();
      if (resultListener != null) {
        resultListener.onResult(payResult);
      }

      // Finish runs only for a non-null, successful result with refresh set. With a null payParam,
      // notifyPayResult sets refresh to true, so a successful result with no parameters still
      // fires it.
      if (getFinishCallback() != null
          && payResult != null
          && payResult.isSuccess()
          && payResult.isRefresh()) {
        getFinishCallback().onFinish();
      }
    }
  };

  public static PayResultCallback getResultCallback() {
    return resultCallback;
  }

  static public void registerResultReceiver(Context context) {
    IntentFilter intentFilter = new IntentFilter(ACTION_PAY_RESULT_FILTER);
    // poll returns null on an empty queue, so the receiver then runs only the shared callback.
    LocalBroadcastManager.getInstance(context).registerReceiver(
        new PayResultReceiver(pendingCallbacks.poll()), intentFilter);
  }

  static public void broadcastResult(Context context, PayResult payResult) {
    broadcastResultWithEvent(context, payResult, null);
  }

  static public void broadcastResultWithEvent(Context context, PayResult payResult, String eventJsonStr) {
    // The receiver is registered before sending, so it is in place when the local broadcast is
    // dispatched.
    registerResultReceiver(context);
    Intent intent = new Intent(ACTION_PAY_RESULT_FILTER);
    intent.putExtra("payment_pay_result", payResult);
    // The event string is added only when it is non-empty. Otherwise getStringExtra yields null on
    // receipt.
    if (!TextUtils.isEmpty(eventJsonStr)) {
      intent.putExtra("param_event_json_str", eventJsonStr);
    }
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

    intent = new Intent(ACTION_PAY_FINISH_FILTER);
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
  }

  static public void notifyPayResult(Context context, boolean success, int code,
      String thirdPartyError, PayParam payParam) {
    // Example: success true, code 0, payParam null gives a PayResult with vn "" and refresh true.
    PayResult payResult = new PayResult(success, code,
        payParam != null ? payParam.getVn() : "",
        thirdPartyError
    );

    payResult.setRefresh(payParam == null || payParam.isRefresh());

    broadcastResult(context, payResult);
  }

  static public class PayResultReceiver extends BroadcastReceiver {
    public PayResultCallback callback;

    public PayResultReceiver(PayResultCallback payResultCallback) {
      callback = payResultCallback;
    }

    @Override
    public void onReceive(Context context, Intent data) {
      // Unregistering first makes each receiver handle one broadcast, so one receiver is needed
      // per result.
      LocalBroadcastManager.getInstance(context).unregisterReceiver(this);

      if (data == null) {
        return;
      }

      PayResult payResult = data.getParcelableExtra("payment_pay_result");
      String eventJsonStr = data.getStringExtra("param_event_json_str");
      PayManager.getResultCallback().onPayResult(payResult, eventJsonStr);
      if (callback != null) {
        callback.onPayResult(payResult, eventJsonStr);
      }
    }
  }
}
