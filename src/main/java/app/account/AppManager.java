package app.account;

import android.app.Application;

import base.AppModule;

/**
 * Application-level module that only passes the application to AppModule.
 */
public class AppManager extends AppModule {

    public AppManager(Application application) {
        super(application);
    }
}
