/*
 * Starts activities from any Context and opens the VIP purchase screen. startActivitySafely adds
 * FLAG_ACTIVITY_NEW_TASK when the Context is not an Activity and catches every failure, logging it
 * instead of throwing; openVipPurchase launches directly with neither step.
 */
package app.profile;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import app.util2.Logger;

import com.galbeto.meetby.setting.VipPurchaseActivity;

/**
 构造（工具）：Activity起動ヘルパ
　ファイルの要点：例外を握りつぶして安全に開く／VIP購入画面への遷移
ロジックの流れ：Activity以外のContextならNEW_TASKを付与→startActivity→Logging
*/
public final class ActivityLauncher
{
    public static final int NO_FLAGS = 0;


    /*
      功能：安全に特定のActivityを起動する
      参数：context=起動元Context, intent=起動Intent
      返回：なし
      使用：起動失敗時は例外をログに出すのみ
    */
    public static void startActivitySafely(Context context, Intent intent)
    {
        try
        {
            // An Activity context launches into its own task; any other Context, such as the
            // application, must ask for a new task or Android refuses the launch.
            if(context instanceof Activity)
            {
                context.startActivity(intent);
            }
            else
            {
                // addFlags changes the caller's Intent object, so the flag stays on it if the
                // caller reuses it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

            String TAG = "k";
            // The success log records whether the launch came from an Activity.
            Logger.logDebug(TAG, "openActivitySafely() succ()", context instanceof Activity, -1);
        }
        catch(ActivityNotFoundException ex)
        {
            String TAG = "k";
            // Reached when no installed component matches the Intent; the Intent is logged to show
            // what was asked for.
            Logger.logWarn(TAG, "Unable to launch. intent=", intent, ex);
        }
        catch(SecurityException ex)
        {
            String TAG = "k";
            Logger.logWarn(TAG, ex.getMessage());
        }
        catch(Throwable ex)
        {
            String TAG = "k";
            // Catching Throwable means no failure of any kind leaves this method, so callers get
            // no signal that the launch failed.
            Logger.logWarn(TAG, "openActivitySafely ", ex);
        }
    }



    /*
      功能：VIP購読画面へ遷移
      参数：context=起動元Context
      返回：なし
    */
    public static void openVipPurchase(Context context)
    {
        // Unlike startActivitySafely, this adds no flag and catches nothing, so a failed launch
        // throws to the caller.
        Intent intent = new Intent(context, VipPurchaseActivity.class);
        context.startActivity(intent);
    }
}
