/*
 * Reports the process's pointer width as an ABI label. It tries three probes in order and caches
 * the first conclusive answer in cachedAbi. A result of "unknown" does not count as cached, so
 * each call repeats the probes until one of them succeeds.
 */
package app.sysinfo;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;

import core.AppContextHolder;

/**
 * CPU 架構 ABI 探針，依序嘗試 VMRuntime、sun.misc.Unsafe 與 nativeLibraryDir 三種方式。
 */
public final class AbiDetector {

    /**
     * Shared static cache that getAbi rewrites after each probe; because it is public, outside
     * code can also assign it.
     */
    public static String cachedAbi = "unknown";

    /**
     * 回傳 CPU 架構，其中一個:
     * • "arm-v7a" — 32 位元
     * • "arm64"   — 64 位元
     * • "unknown" — 無法判定
     */
    public static String getAbi() {
        if (!cachedAbi.equals("unknown")) return cachedAbi;

        // ── Primary: dalvik.system.VMRuntime.is64Bit() ────────────
        try {
            Class<?> vmRuntimeClazz = Class.forName("dalvik.system.VMRuntime");
            Method currentRuntime = vmRuntimeClazz.getMethod("getRuntime");
            currentRuntime.setAccessible(true);
            Object vmRuntime = currentRuntime.invoke(null);
            Method is64Bit = vmRuntimeClazz.getMethod("is64Bit");
            is64Bit.setAccessible(true);
            // Only bitness is probed here: true maps to arm64 and false to arm-v7a, whatever the
            // actual instruction set.
            boolean v = (Boolean) is64Bit.invoke(vmRuntime);
            cachedAbi = v ? "arm64" : "arm-v7a";
        } catch (Exception ignored) {
            cachedAbi = "unknown";
        }
        if (!"unknown".equals(cachedAbi)) return cachedAbi;

        // ── Secondary: sun.misc.Unsafe.addressSize() ──────────────────
        try {
            Class<?> u = Class.forName("sun.misc.Unsafe");
            Method getUnsafe = u.getMethod("getUnsafe");
            getUnsafe.setAccessible(true);
            Object unsafe = getUnsafe.invoke(null);
            Method addrSize = u.getMethod("addressSize");
            addrSize.setAccessible(true);
            int size = (Integer) addrSize.invoke(unsafe);
            // addressSize reports pointer size in bytes, so 8 maps to arm64 and any other value,
            // such as 4, maps to arm-v7a.
            cachedAbi = (size == 8) ? "arm64" : "arm-v7a";
        } catch (Exception ignored) {
            cachedAbi = "unknown";
        }
        if (!"unknown".equals(cachedAbi)) return cachedAbi;

        // ── Fallback: nativeLibraryDir 路徑是否含 arm64
        String abi = "arm64";
        Context ctx = AppContextHolder.Holder.instance.context;
        if (ctx != null) {
            try {
                // The last resort checks the installed native library directory; a missing context
                // or a failed lookup gives unknown.
                if (!ctx.getApplicationInfo().nativeLibraryDir.contains("arm64")) {
                    abi = "arm-v7a";
                }
            } catch (Exception ignored) {
                abi = "unknown";
            }
        } else {
            abi = "unknown";
        }
        cachedAbi = abi;
        if (!TextUtils.isEmpty(cachedAbi)) return cachedAbi;

        return "unknown";
    }
}
