/*
 * Supplies a PayHandler for a given code; PayManager consults it.
 */
package app.payment;

public abstract class PayHandlerProvider {

  public abstract PayHandler getPayHandler(String payDownLoadCode);
}
