/*
 * Sign-in step that sets the user's location, either from GPS or from a location-choosing screen.
 * GPS fixes arrive in onLocationChanged, which sends the coordinates as a request and maps the
 * reply to a Location. A chosen location arrives as an effect handled by the handler registered in
 * onAttach. Both paths store selectedLocation and call onResumeTask, which updates the label and
 * enables Continue only when the location has a country. Continue saves the location through
 * saveSyncMessage and navigates on through LoginActivity.
 */
package com.galbeto.meetby.account;

import android.content.Context;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import app.account.AccountManager;
import app.account2.LocationMapper;
import app.context.AppContext;
import app.gallery.LocationEffect;
import app.lifecycle.Cancellable;
import app.location.LocationController;
import app.push.FcmTokenRefresher;
import base.App;
import core.ContextController;

import butterknife.BindView;
import butterknife.OnClick;

import com.galbeto.core.entity.DCUserInfo;
import com.galbeto.meetby.R;
import com.galbeto.pb.core.ProtocolCmd;
import com.galbeto.pb.core.ProtocolCommon;
import com.qmuiteam.qmui.arch.effect.a_2;
import com.qmuiteam.qmui.arch.effect.c_2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;

public class FragmentSignInLocation extends FragmentSignInCompleteBase{

    public static final int NO_VALUE2 = 0;

    /**
     * Read and written by the effect handler, onSuccess, updateContinueState and the Continue
     * click; it stays null until a location arrives.
     */
    public ProtocolCommon.Location selectedLocation;
    /** The GPS location request in flight. */
    public Disposable pendingRequest;

    @BindView(R.id.btn_location_choose)
    public QMUIRoundButton btnLocationChoose;

    @BindView(R.id.tv_location)
    public TextView tvLocation;

    @BindView(R.id.btn_continue)
    public QMUIRoundButton btnContinue;

    @Override
    public final void initView() {
        super.initView();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        registerEffectHandler(this, new c_2() {
            @Override
            public void a(a_2 effect) {
                // The delivered location is stored even without a country; onResumeTask then
                // leaves the label unchanged and Continue disabled.
                LocationEffect locEffect = (LocationEffect) effect;
                selectedLocation = locEffect.location;
                onResumeTask();
            }

            @Override
            public boolean d(a_2 effect) {
                ProtocolCommon.Location loc = ((LocationEffect) effect).location;
                // Reports whether the effect carries a non-null location that has a country.
                return loc != null && DCUserInfo.hasCountry(loc);
            }
        });
    }

    @Override
    public final void updateContinueState(){
        // A location without a country, or no location at all, keeps Continue disabled.
        boolean enabled = selectedLocation != null && DCUserInfo.hasCountry(selectedLocation);

        btnContinue.setEnabled(enabled);
    }

    @Override
    public final void onLazyInit() {
        super.onLazyInit();

    }

    @Override
    public final void onRefresh() {
        // A refresh only shows the loading dialog; onSuccess, onFailed or onLocateFailed dismiss
        // it.
        showLoadingDialog();
    }

    @Override
    public final void onLocationChanged(Location location) {
        // The core API's session is cast to AccountManager to reach the account module that sends
        // the request.
        FcmTokenRefresher controller = App.accountManager.getCoreApi();
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        ProtocolCommon.GetLocationWithGpsReq req = ProtocolCommon.GetLocationWithGpsReq.newBuilder()
                .setLatitude(latitude).setLongitude(longitude).build();
        // Sends the coordinates as a GetLocationWithGpsReq with command 67 and the command's name,
        // and parses the reply as GetLocationWithGpsResp.
        Observable request = ((AccountManager) controller.session).getAccountModule()
                .sendRequest(req, ProtocolCommon.GetLocationWithGpsResp.parser(), 67,
                ProtocolCmd.CsCmd.Cmd_CsGetLocationWithGpsReq.name());
        // LocationMapper turns the response into the ProtocolCommon.Location that onSuccess
        // receives.
        Observable mapped = request.map(new LocationMapper());
        // RxLife ties the subscription to this fragment's lifecycle, and the resulting Disposable
        // is kept in pendingRequest.
        pendingRequest = RxLife.as(this).apply(mapped).subscribe(result -> onSuccess((ProtocolCommon.Location) result),
                error -> onFailed((Throwable) error));
    }

    @Override
    public final void onLocateFailed(int errorCode) {
        super.onLocateFailed(errorCode);

        // When locating fails, the manual choose button is shown as the fallback.
        btnLocationChoose.setVisibility(View.VISIBLE);
        dismissLoading();
    }

    protected void onSuccess(ProtocolCommon.Location location){
        dismissLoading();

        // A result without a country is dropped after the dialog closes, so the previous selection
        // stays.
        if(location != null && DCUserInfo.hasCountry(location)){
            selectedLocation = location;

            onResumeTask();
        }
    }

    protected void onFailed(Throwable error){
        // An error only closes the dialog; the selection and the label stay as they were.
        dismissLoading();
    }

    @Override
    public final void onResumeTask() {
        // The label and Continue both need only a country, so the label always shows the
        // location that Continue would save.
        if(selectedLocation != null && DCUserInfo.hasCountry(selectedLocation)) {
            tvLocation.setText(DCUserInfo.formatLocation(selectedLocation));
        }

        updateContinueState();
    }

    @OnClick
    public void onLocationClicked(View view){
        if(view.getId() == R.id.btn_location_locate){
            // The locate button either starts locating at once or asks for permission; nothing
            // happens when there is no permission helper.
            LocationController controller = permissionHelper;
            if (controller != null) {
                ContextController request = controller.controller;
                // The context comes from a weak reference and is null once the referenced
                // AppContext has been collected; in that case granted stays false.
                Context context = ((WeakReference) request.contextRef).get() == null ? null
                        : ((AppContext) ((WeakReference) request.contextRef).get()).context;
                // granted only when every requested permission is already held
                boolean granted = false;
                if (context != null) {
                    granted = true;
                    for (String permission : (String[]) request.permissions) {
                        Context current = ((WeakReference) request.contextRef).get() == null ? null
                                : ((AppContext) ((WeakReference) request.contextRef).get()).context;
                        // 0 is PackageManager.PERMISSION_GRANTED, so any other result for a single
                        // permission clears granted and ends the loop.
                        if (ContextCompat.checkSelfPermission(current, permission) != 0) {
                            granted = false;
                            break;
                        }
                    }
                }
                if (granted) {
                    Cancellable callback = controller.cancellable;
                    if (callback != null) {
                        callback.onPermissionGranted();
                    }
                    // With every permission held, the provider starts locating, and fixes come
                    // back through onLocationChanged.
                    controller.provider.startLocation();
                } else {
                    Cancellable callback = controller.cancellable;
                    if (callback != null) {
                        callback.onRequestPermission();
                    }
                    // When request() returns false, the callback receives onLocateFailed with code
                    // 2, which here shows the choose button.
                    if (!controller.controller.request()) {
                        Cancellable current = controller.cancellable;
                        if (current != null) {
                            current.onLocateFailed(2);
                        }
                    }
                }
            }
        }
        else if(view.getId() == R.id.btn_location_choose){
            // The chosen location comes back through the effect handler registered in onAttach.
            startFragment(new FragmentLocationChoose());
        }
        else if(view.getId() == R.id.btn_continue){
            // field 2: location
            App.accountManager.saveSyncMessage(2L, selectedLocation);
            // Continue is enabled only when selectedLocation has a country, so this click saves a
            // location that has one.
            LoginActivity.navigateAfterSignIn(this);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_sign_in_location;
    }

}
