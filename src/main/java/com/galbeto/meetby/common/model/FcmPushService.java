/*
 * Firebase messaging service that lets its parent handle a new push token and then uploads any
 * non-empty token through the user-settings core module.
 */
package com.galbeto.meetby.common.model;

import app.util.ListUtils;

import io.rong.push.platform.google.RongFirebaseMessagingService;

import app.usersettings.UserSettingsManager;

import io.reactivex.internal.functions.Functions;

public class FcmPushService extends RongFirebaseMessagingService {

    @Override
    public final void onNewToken(String token) {
        super.onNewToken(token);

        if (ListUtils.isEmpty(token)) {
            return;
        }

        // The result is discarded, and errors go to RxJava's global error hook through
        // ON_ERROR_MISSING.
        UserSettingsManager.INSTANCE
                .createCoreModule()
                .uploadApnsToken(token)
                .subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING);
    }
}
