/*
 * Carries the outcome of a payment attempt (a success flag, a result code, a data string and a
 * message) plus a refresh flag and an extra Bundle, and makes it Parcelable so it can be passed
 * inside an Intent or Bundle. writeToParcel and the Parcel constructor must read and write the
 * fields in the same order.
 */
package com.obvibex.editor.common.iap.payment;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class PayResult implements Parcelable {
  /**
   * 支付结果码
   */
  public final int code;
  /**
   * 支付结果描述
   */
  public final String message;
  public final boolean success;
  public final String data;
  /**
   * Stays true for results built with the four-argument constructor. The Parcel constructor
   * overwrites it with the stored byte.
   */
  public boolean refresh = true;
  public Bundle extra;


  /**
   * Reads the int code, then message, the success byte, data, the refresh byte and the extra
   * Bundle, which is the exact order writeToParcel writes them. Reordering one side without the
   * other misreads every later field.
   */
  public PayResult(Parcel in) {
    code = in.readInt();
    message = in.readString();
    success = in.readByte() != 0;
    data = in.readString();
    refresh = in.readByte() != 0;
    extra = in.readBundle(PayResult.class.getClassLoader());
  }

  public static final Creator<PayResult> CREATOR = new Creator<PayResult>() {
    @Override
    public PayResult createFromParcel(Parcel in) {
      return new PayResult(in);
    }

    @Override
    public PayResult[] newArray(int size) {
      return new PayResult[size];
    }
  };

  public boolean isRefresh() {
    return refresh;
  }

  public boolean isSuccess() {
    return success;
  }

  public void setRefresh(boolean refresh) {
    this.refresh = refresh;
  }

  /**
   * The parameter order (success, code, data, message) differs from the field order, so swapping
   * data and message here compiles silently. extra starts as an empty Bundle.
   */
  public PayResult(boolean success, int code, String data, String message) {
    this.success = success;
    this.code = code;
    this.message = message;
    this.data = data;
    this.extra = new Bundle();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public String toString() {
    return "PayResult{" +
        "code=" + code +
        ", message='" + message + '\'' +
        ", success=" + success +
        ", refresh=" + refresh +
        ", extra=" + extra +
        '}';
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(code);
    dest.writeString(message);
    // Booleans are stored as one byte each, 1 for true and 0 for false. The constructor reads any
    // nonzero byte back as true.
    dest.writeByte((byte) (success ? 1 : 0));
    dest.writeString(data);
    dest.writeByte((byte) (refresh ? 1 : 0));
    dest.writeBundle(extra);
  }
}
