/*
 * Declares the key and secret pair that callers read credentials from.
 */
package d.k.a.a.config;

public interface Credentials {

  /**
   * 获取appKey
   */
  String getAppKey();

  /**
   * 获取appSecret
   */
  String getAppSecret();
}
