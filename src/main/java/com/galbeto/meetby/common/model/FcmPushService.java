package com.galbeto.meetby.common.model;

import utils.ListUtils;

import io.rong.push.platform.google.RongFirebaseMessagingService;

import app.usersettings.UserSettingsManager;

import handlers.ErrorHandlers;

import callbacks.CallbackPair;

/**
 * Sends each new push token to the user settings core module.
 */
public class FcmPushService extends RongFirebaseMessagingService {

    @Override
    public final void onNewToken(String token) {
        // super runs first, so the base service gets the token even when it is not registered
        // here.
        super.onNewToken(token);

        // Tokens that ListUtils.isEmpty reports as empty are not sent.
        if (ListUtils.isEmpty(token)) {
            return;
        }

        UserSettingsManager.INSTANCE
                .createCoreModule()
                .registerToken(token)
                .addCallback(new CallbackPair<>(ErrorHandlers.defaultCallback, ErrorHandlers.defaultReporter));
    }
}
