/*
 * Static helpers for app and device details and a few UI actions, all working through App.context.
 * The app name and version code come from the PackageManager and are cached in static fields,
 * while the version name is looked up on every call. Failures are logged through Logger and
 * replaced by fallback values. showSoftInput2 focuses an edit view, then posts ShowKeyboardTask on
 * it with a delay.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;

import com.galbeto.meetby.common.widget.BaseEditView;

import base.App;

import app.util.ListUtils;

import java.util.UUID;

public final class AppUtils
{
    public static String appName;

    public static int versionCode;

    public static String deviceInfo;

    public static String deviceId;

    static
    {
        // 当前屏幕密度
        float density = Resources.getSystem().getDisplayMetrics().density;
    }

    public static void backHome(Context context)
    {
        try
        {
            Logger.logWarn("b", "backHomePage");
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            // NEW_TASK lets the home intent start from a context that isn't an Activity.
            home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(home);
        }
        catch (Exception e)
        {
            Logger.logWarn("b", "onBackPressedInternal err: ", e);
        }
    }

    public static String getDeviceInfo()
    {
        StringBuffer sb = new StringBuffer();
        // Each of the twelve segments is a number from 0 to 255 padded to at least two digits. For
        // example 7 becomes "07" and 200 stays "200", so the string's length varies with the build
        // values.
        sb.append(String.format("%02d", Math.abs(Build.BOARD.hashCode()) % 256));
        sb.append(String.format("%02d", Math.abs(Build.BRAND.hashCode()) % 256));
        sb.append(String.format("%02d", Math.abs(Build.DEVICE.hashCode()) % 256));
        sb.append(String.format("%02d", Math.abs(Build.DISPLAY.hashCode()) % 256));
        sb.append(String.format("%02d", Math.abs(Build.HOST.hashCode()) % 256));
        sb.append(String.format("%02d", Math.abs(Build.ID.hashCode()) % 256));
        sb.append(String.format("%02d", Math.abs(Build.MANUFACTURER.hashCode()) % 256));
        sb.append(String.format("%02d", Math.abs(Build.MODEL.hashCode() % 256)));
        sb.append(String.format("%02d", Math.abs(Build.PRODUCT.hashCode()) % 256));
        sb.append(String.format("%02d", Math.abs(Build.TAGS.hashCode()) % 256));
        sb.append(String.format("%02d", Math.abs(Build.TYPE.hashCode()) % 256));
        sb.append(String.format("%02d", Math.abs(Build.USER.hashCode() % 256)));
        return sb.toString().toUpperCase();
    }

    /** A new random id for this installation. */
    public static String generateDeviceId()
    {
        // This method does not store the result in deviceId; each call returns a fresh id.
        return UUID.randomUUID().toString();
    }

    /**
     * 获取应用的名称. 如果获取失败，则返回空串
     */
    public static String getAppName()
    {
        // The label is loaded only when ListUtils reports the cached name empty. A failure is
        // logged and leaves the name as it was.
        if (ListUtils.isEmpty(appName))
        {
            try
            {
                appName = App.context.getApplicationInfo().loadLabel(App.context.getPackageManager()).toString();
            }
            catch (Throwable e)
            {
                Logger.logError("b", "getAppName exception:", e.getMessage());
            }
        }
        // Turns a still-null name into "", so callers never receive null.
        if (appName == null)
        {
            appName = "";
        }
        return appName;
    }

    /**
     * 获取当前应用的版本Code
     */
    public static int getVersionCode()
    {
        // A cached value of 1 or more is reused; 0 or less triggers a fresh lookup.
        if (versionCode < 1)
        {
            try
            {
                String pkgName = App.context.getPackageName();
                versionCode = App.context.getPackageManager().getPackageInfo(pkgName, 0).versionCode;
            }
            catch (Throwable e)
            {
                // On failure MAX_VALUE is returned without being cached, so the next call tries
                // the lookup again.
                return Integer.MAX_VALUE;
            }
        }

        return versionCode;
    }

    /**
     * 获取当前应用的版本名称，eg: 1.0.0
     */
    public static String getVersionName()
    {
        String strVersion = null;
        String pkgName = App.context.getPackageName();
        PackageInfo packageInfo;
        try
        {
            PackageManager packageManager = App.context.getPackageManager();
            packageInfo = packageManager.getPackageInfo(pkgName, 0);
            strVersion = packageInfo.versionName;
        }
        catch (Throwable e)
        {
            Logger.logWarn("b", e.getMessage());
            // Fallback used when the package lookup fails. Nothing is cached, so the lookup runs
            // again on the next call.
            strVersion = "1.0.0";
        }
        return strVersion;
    }

    /**
     * 显示输入法
     */
    public static void showSoftInput2(BaseEditView baseEditView)
    {
        if (baseEditView != null)
        {
            // The keyboard is requested only after the view takes focus. The request then runs 200
            // ms later from the view's message queue.
            if (!baseEditView.requestFocus())
            {
                Logger.logWarn("b", "showSoftInput() can not get focus");
            }
            else
            {
                ShowKeyboardTask showKeyboardTask = new ShowKeyboardTask(baseEditView);
                baseEditView.postDelayed(showKeyboardTask, 200L);
            }
        }
    }
}
