/*
 * Platform Fragment marked as a LifecycleHolder, adding no members of its own.
 */
package app.apiclient;

import android.app.Fragment;

public final class LifecycleFragment extends Fragment implements LifecycleHolder {

}
