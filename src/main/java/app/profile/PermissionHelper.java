/*
 * Checks and requests Android runtime permissions and reports the outcome through
 * PermissionCallback. requestPermissions is the main entry: it answers true at once when
 * everything is already granted. Otherwise it may first show an explanatory dialog chosen by a
 * flag (32 photos, 16 camera, 48 location) before asking through RxPermissions. The title and
 * message lookups return empty strings for any other flag, which skips the dialog and goes
 * straight to the system request.
 */
package app.profile;

import android.content.Context;
import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import app.callback.ResultDispatcher;
import app.util2.AppUtils;
import app.util2.Logger;
import app.util2.ResourceUtils;
import com.galbeto.meetby.R;
import com.galbeto.meetby.common.frame.BaseFragment;
import app.util.ListUtils;

public final class PermissionHelper {

    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    public static final int DEFAULT_FLAG = 0;

    /**
     * When hasPermissions already reports every permission granted, the callback runs
     * synchronously with true and no dialog or request happens; the fragment's activity serves as
     * the context for both the check and the dialog.
     */
    public static void requestPermissions(final BaseFragment fragment, final PermissionCallback callback, final String[] permissions, final int flag) {
        if (!hasPermissions(fragment.getActivity(), permissions)) {

            String title = getPermissionTitle(flag);
            String message = getPermissionMessage(flag);

            // Show an explanation dialog first when both texts are available
            if (!ListUtils.isEmpty(title) && !ListUtils.isEmpty(message)) {
                DialogHelper.showMessage(fragment
                    .getActivity(), title, message, new PermissionRequestFragmentClick(fragment, callback, permissions));
            } else {
                requestPermissionsFromFragment(fragment, callback, permissions);
            }
        } else {
            callback.onResult(true);
        }
    }

    /**
     * RxPermissions.ensure turns the single TRIGGER emission into one Boolean, true only if all
     * listed permissions are granted, and ResultDispatcher receives it; errors are not handled
     * here but go to RxJava's default for a missing error handler.
     */
    public static void requestPermissionsFromFragment(final Fragment fragment, final PermissionCallback callback, final String[] permissions) {
        final RxPermissions source = new RxPermissions(fragment);
        Observable.just(RxPermissions.TRIGGER)
            .compose(source.ensure(permissions))
            .subscribe(
                new ResultDispatcher(callback, 13), Functions.ON_ERROR_MISSING);
    }

    /**
     * Same request as the fragment variant but bound to an activity and handled by an inline
     * Observer; errors and completion are ignored, so on failure the callback is not called at
     * all.
     */
    public static void requestPermissionsFromActivity(final FragmentActivity activity, final PermissionCallback callback, final String[] permissions) {
        final RxPermissions source = new RxPermissions(activity);
        Observable.just(RxPermissions.TRIGGER)
            .compose(source.ensure(permissions))
            .subscribe(new Observer() {
                @Override
                public void onSubscribe(Disposable disposable) {
                }

                @Override
                public void onNext(Object o) {
                    // The raw Observer receives Object, but ensure emits Boolean values, so the
                    // cast holds.
                    Boolean result = (Boolean) o;
                    if (callback != null) {
                        callback.onResult(result);
                    }
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
    }

    /**
     * Uses the same flag mapping as getPermissionMessage; any other flag, including DEFAULT_FLAG
     * 0, yields an empty title.
     */
    public static String getPermissionTitle(int flag) {
        if (flag == 32) {
            return ResourceUtils
                .getString2(R.string.common_photo_access_title);
        } else if (flag == 16) {
            return ResourceUtils
                .getString2(R.string.common_camera_access_title);
        } else if (flag == 48) {
            return ResourceUtils
                .getString2(R.string.common_location_access_title);
        } else {
            return "";
        }
    }

    /**
     * Each message is formatted with the app name; an unknown flag gives an empty string, which on
     * its own is enough to skip the dialog.
     */
    public static String getPermissionMessage(int flag) {
        if (flag == 32) {
            return ResourceUtils
                .getFormattedString(R.string.common_photo_access_msg, AppUtils
                    .getAppName());
        } else if (flag == 16) {
            return ResourceUtils
                .getFormattedString(R.string.common_camera_access_msg, AppUtils
                    .getAppName());
        } else if (flag == 48) {
            return ResourceUtils
                .getFormattedString(R.string.common_location_access_msg, AppUtils
                    .getAppName());
        } else {
            return "";
        }

    }

    public static boolean hasPermissions(Context context, String... permissions) {
        // Below API 23, apart from the M preview whose codename is MNC, permissions are granted at
        // install time, so nothing needs checking.
        if (Build.VERSION.SDK_INT < 23 && !"MNC".equals(Build.VERSION.CODENAME)) {
            return true;
        } else {
            // An empty array counts as granted. The loop stops at the first result other than 0
            // (PERMISSION_GRANTED).
            if (permissions.length > 0) {
                int result = 0;

                for (String perm : permissions) {
                    try {
                        result = ContextCompat.checkSelfPermission(context, perm);
                    } catch (Exception e) {
                        Logger.logError("n", "check mpermission exception:%s.", e);
                        // A check that throws is logged and treated as -1 (denied), so the whole
                        // call returns false.
                        result = -1;
                    }
                    boolean r = result == 0;
                    if (!r) {
                        return false;
                    }
                }

                return true;
            } else {
                return true;
            }
        }
    }
}
