/*
 * Base fragment that inflates the subclass layout and registers itself with the view's lifecycle.
 * On the first resume it runs onLazyInit and then initView, once per instance. For
 * FragmentSignInLocation screens it also builds a LocationController on that first resume. It then
 * forwards resume, pause, destroy, activity results and permission results to that controller,
 * swallowing any throwable. Each resume queues onResumeTask through runAfterResumed. Any loading
 * dialog is dismissed when the view is destroyed.
 */
package com.galbeto.core.ui.frame;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.Cancellable;

import com.galbeto.meetby.account.FragmentSignInLocation;
import com.galbeto.meetby.account.FragmentSignInMain;
import com.qmuiteam.qmui.arch.QMUIFragment;

import app.config.ButtonConfig;
import app.config.Configuration;
import app.config.MessageConfig;
import app.config.TextConfig;

import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

import app.context.AppContext;

import java.lang.ref.WeakReference;

import app.location.LocationController;

import resources.StringIds;

import app.config.StyleProvider;

import app.config.TextProvider;

import app.util2.AppUtils;
import app.util2.ResourceUtils;

public abstract class DCBaseFragment extends QMUIFragment implements LifecycleObserver, Cancellable {
    /**
     * Set on the first ON_RESUME and never cleared in this class, so prepareLazyView runs at most
     * once per fragment instance, even if the view is later destroyed and inflated again.
     */
    public boolean lazyLoaded = false;

    /**
     * Root view inflated by z; findView searches only inside it.
     */
    public View contentView = null;
    /**
     * Cleared by dismissLoading, which onDestroyView calls so the dialog does not outlive the
     * view.
     */
    public QMUIBaseDialog loadingDialog = null;

    /**
     * Nulling the field after dismiss turns a second call into a no-op.
     */
    public final void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void onLazyInit() {
    }

    public void initView() {
    }

    public void onRefresh() {
    }

    public void onViewReady() {
    }

    public void onResumeTask() {
    }

    public final void t() {
    }

    /**
     * The cast is unchecked: asking for the wrong view type compiles but throws ClassCastException
     * where the result is assigned. Before z has run it returns null.
     */
    public final <T extends View> T findView(int id) {
        //noinspection unchecked
        return (contentView != null ? (T) contentView.findViewById(id) : null);
    }

    public final void f() {
    }

    public final void v() {
    }

    public final void g() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view's lifecycle owner must exist by now; the @OnLifecycleEvent methods below depend
        // on it.
        LifecycleOwner owner = getLazyViewLifecycleOwner();
        if (owner == null) {
            throw new IllegalStateException("Can't access the QMUIFragment View's LifecycleOwner when getView() is null i.e., before onViewCreated() or after onDestroyView()");
        }
        // Registers with the view's lifecycle, not the fragment's, so the @OnLifecycleEvent
        // handlers below follow the view and are registered again for each new view.
        owner.getLifecycle().addObserver(this);
        // Runs once the observer is registered, before any lazy initialisation on resume.
        onViewReady();
    }

    /**
     * onLazyInit runs before initView, so state it creates, such as a view model, is ready when
     * initView reads it.
     */
    public void prepareLazyView() {
        onLazyInit();
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so a dialog left open by a pending request is closed with the view.
        dismissLoading();
    }

    public final void h() {
        onRefresh();
    }

    public abstract int getLayoutId();

    /** Leaves this screen: the name the screens and their click listeners call for popBackStack. */
    public void goBack() {
        popBackStack();
    }

    @Override
    public void y() {
        if (this instanceof FragmentSignInMain) {
            AppUtils.backHome(getActivity());
        } else {
            B();
        }
    }

    @Override
    public final View z() {
        // Inflated with a null parent, so the root gets no layout params from a container. Making
        // it clickable lets the root consume taps so they do not fall through to views beneath it.
        contentView = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        contentView.setClickable(true);
        return contentView;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onLazyResume() {
        if (!lazyLoaded) {
            lazyLoaded = true;
            prepareLazyView();
            // Only FragmentSignInLocation gets a LocationController here. For other subclasses
            // permissionHelper stays null unless assigned elsewhere, and the forwarding calls
            // below do nothing.
            if (this instanceof FragmentSignInLocation) {
                LocationController.Builder builder = new LocationController.Builder(getContext().getApplicationContext());
                String title = ResourceUtils.getString2(StringIds.permission_location_title);
                String detail = ResourceUtils.getString2(StringIds.permission_location_msg);
                Configuration.Builder configBuilder = new Configuration.Builder();
                TextConfig.Builder titleBuilder = new TextConfig.Builder();
                titleBuilder.text = title;
                configBuilder.title = titleBuilder.build();
                ButtonConfig.Builder buttonBuilder = new ButtonConfig.Builder();
                configBuilder.button = new ButtonConfig(buttonBuilder);
                MessageConfig.Builder messageBuilder = new MessageConfig.Builder();
                messageBuilder.message = detail;
                // A TextProvider is attached only when none is set and the message is non-empty;
                // an empty or null detail leaves the message without one.
                if (messageBuilder.textProvider == null && detail != null && detail.length() > 0) {
                    messageBuilder.textProvider = new TextProvider(messageBuilder.message);
                }
                configBuilder.message = new MessageConfig(messageBuilder);
                // Fallback title with a default StyleProvider. It is used only if
                // titleBuilder.build() above returned null.
                if (configBuilder.title == null) {
                    TextConfig.Builder defaultTitleBuilder = new TextConfig.Builder();
                    defaultTitleBuilder.style = new StyleProvider();
                    configBuilder.title = defaultTitleBuilder.build();
                }
                builder.configuration = new Configuration(configBuilder);
                AppContext host = builder.context;
                // The controller's context records this fragment as host through a weak reference,
                // with an empty activity reference, so the controller does not keep the fragment
                // alive.
                host.activityRef = new WeakReference<>(null);
                host.fragmentRef = new WeakReference<>(this);
                builder.cancellable = this;
                permissionHelper = builder.build();
            }
        }
        // Runs on every resume, including the first. A throwable from the provider is swallowed so
        // it cannot break the rest of the resume path.
        try {
            if (permissionHelper != null) {
                permissionHelper.provider.onResume();
            }
        } catch (Throwable e) {
        }
        Runnable resumeTask = new Runnable() {
            @Override
            public final void run() {
                DCBaseFragment.this.onResumeTask();
            }
        };
        // Main thread only; runs now if resumed, otherwise once the fragment is resumed.
        runAfterResumed(resumeTask);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onLazyPaused() {
        try {
            if (permissionHelper != null)
                permissionHelper.provider.onPause();
        }catch (Throwable _e){}
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onLazyStopped() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onLazyDestroy() {
        try {
            if (permissionHelper != null)
                permissionHelper.provider.onDestroy();
        }catch (Throwable _e){}
    }
    /**
     * Set on the first resume of a FragmentSignInLocation; null for other screens unless assigned
     * elsewhere.
     */
    public LocationController permissionHelper;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first; the provider then sees every result, whatever the request code.
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (permissionHelper != null) {
                permissionHelper.provider.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Throwable e) {
        }

    }
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results go to the controller rather than the provider. The method is final,
        // so subclasses cannot intercept them.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
         try {
            if (permissionHelper != null) {
                permissionHelper.controller.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        } catch (Throwable e) {
        }

    }

    @Override
    public void onLocationChanged(android.location.Location location) {
    }

    @Override
    public void onLocateFailed(int status) {
    }
}
