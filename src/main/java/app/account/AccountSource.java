/*
 * Read-only access to config flags, the device id and the token.
 */
package app.account;

public interface AccountSource {

    /// 按 id 查询账号配置是否开启
    boolean isConfigOn(long configId);

    String getDeviceId();
    String getToken();
}
