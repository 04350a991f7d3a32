/*
 * A ScopeViewModel bound to the Application that adds nothing to its parent.
 */
package app.account;

import android.app.Application;

import com.rxjava.rxlife.ScopeViewModel;

public class AppManager extends ScopeViewModel {

    public AppManager(Application application) {
        super(application);
    }
}
