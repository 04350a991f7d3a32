/*
 * Robolectric tests that drive the login screens against the stub server: a full sign-up from a
 * fresh launch to home, Google sign-in, a wrong password, a password reset for an unknown email
 * and the location chooser. Each step is reached by clicking or typing in the real views. `main`
 * and `step` hold a test back until the wanted fragment is on top with its view model set, so no
 * view is touched before its step is ready. Some tests clear the account info first, and the
 * server's store is read afterwards to check what the screens sent.
 */
package com.galbeto.meetby.account;

import static com.galbeto.meetby.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;

import com.galbeto.meetby.R;
import com.galbeto.meetby.home.HomeActivity;
import com.galbeto.meetby.launch.LaunchActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;

import base.App;

/** Sign-up, sign-in and the profile steps against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SignInScreensTest {
    /**
     * Opens the login activity at its first screen. Callers may click its buttons only after the
     * wait, once the sign-in main fragment is on top and has its view model.
     */
    static LoginActivity main() {
        LoginActivity activity = start(LoginActivity.class);
        waitFor(() -> top(activity) instanceof FragmentSignInMain && ((FragmentSignInMain) top(activity)).viewModel != null);
        return activity;
    }

    /**
     * Waits for the given step fragment to reach the top with its view model, then returns it
     * typed. The unchecked cast cannot fail, because the wait already checked isInstance.
     */
    static <F extends FragmentSignInCompleteBase> F step(LoginActivity activity, Class<F> step) {
        waitFor(() -> step.isInstance(top(activity)) && ((F) top(activity)).viewModel != null);
        return (F) top(activity);
    }

    /** A new install signs up and passes every step to home; a bad email can't be sent. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void signUpFromTheStartPassesEveryStepToHome() throws Exception {
        server();
        // Clears the account so the run starts as a new install.
        App.accountManager.setAccountInfo(null);
        start(LaunchActivity.class);
        // Lets the launch screen's delayed work run for a second. Robolectric only records the
        // activity it starts, so the intent is read back and the login activity is built from it
        // by hand.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, route).setup().get();
        waitFor(() -> top(activity) instanceof FragmentSignInMain && ((FragmentSignInMain) top(activity)).viewModel != null);
        click(activity.findViewById(R.id.btn_sign_up));
        FragmentSignUpNameEmail signUp = step(activity, FragmentSignUpNameEmail.class);
        type(signUp.edName, "alice");
        type(signUp.edEmail, "not-an-email");
        type(signUp.edPassword, "secret123");
        // Name and password are filled, so the disabled Continue shows that the malformed email
        // alone blocks sending.
        assertFalse(signUp.btnContinue.isEnabled());
        type(signUp.edEmail, "alice@example.com");
        click(signUp.btnContinue);

        FragmentSignInGenderAndAge genderAge = step(activity, FragmentSignInGenderAndAge.class);
        // Continue has created the account on the server: the store holds the typed name under the
        // new uid.
        assertEquals("alice", server.store.get(App.accountManager.getUid()).name);
        click(genderAge.tvGender);
        clickInDialog("Female");
        click(genderAge.tvBirthday);
        // Accepts the date the picker opens with.
        clickInDialog("OK");
        click(genderAge.btnContinue);

        FragmentSignInLocation location = step(activity, FragmentSignInLocation.class);
        Application app = RuntimeEnvironment.getApplication();
        // The permissions and an enabled GPS provider are set up before Locate is clicked, and the
        // fix is simulated only after the click.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        click(activity.findViewById(R.id.btn_location_locate));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.2);
        fix.setLongitude(11.6);
        shadowOf(manager).simulateLocation(fix);
        // Continue enables once the fix has become a location; the assertion checks the city
        // resolved from the simulated coordinates.
        waitFor(() -> location.btnContinue.isEnabled());
        assertEquals("Munich", location.selectedLocation.getCityName());
        click(location.btnContinue);

        FragmentSignInAvatar avatar = step(activity, FragmentSignInAvatar.class);
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(png());
        // Calls the result handler directly with one picked image under the picker's result key,
        // so no picker activity has to run.
        avatar.onActivityResult(10001, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", picked));
        click(avatar.btnContinue);
        // The avatar upload must finish before the app moves on.
        waitFor(() -> App.accountManager.hasAvatar());
        // Each call takes the next recorded intent, so earlier ones are passed over until the home
        // activity's intent shows up.
        waitFor(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && HomeActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    /** A failed Google result sends nothing; a new Google account gives its name next. */
    @Test
    public void aNewGoogleAccountGivesItsNameNext() throws Exception {
        server();
        App.accountManager.setAccountInfo(null);
        LoginActivity activity = main();
        // Account count taken before the attempts, to prove that a cancelled result creates no
        // account.
        int accounts = server.store.accounts.size();
        click(activity.findViewById(R.id.btn_google));
        // Answers the Google sign-in activity the click started with a cancel and no data.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        waitFor(() -> dialogText().contains("The request failed"));
        assertEquals(accounts, server.store.accounts.size());

        click(activity.findViewById(R.id.btn_google));
        // This time a success, carrying a Google account under the extra key the login activity
        // reads.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", new GoogleSignInAccount("g-41", "gina@example.com", "Gina")));
        FragmentSignInNameEmail names = step(activity, FragmentSignInNameEmail.class);
        // The email comes prefilled from the Google account; only the name has to be typed.
        assertEquals("gina@example.com", names.edEmail.getText().toString());
        type(names.edName, "gina");
        click(names.btnContinue);
        step(activity, FragmentSignInGenderAndAge.class);
        // Reaching the next step means the server saved the account under the typed name.
        assertEquals("gina", server.store.get(App.accountManager.getUid()).name);
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        // The store is locked while the account is added, the same lock the sync tests take around
        // each store access.
        synchronized (server().store) {
            server.store.create("bob", "bob@example.com", "right-one");
        }
        LoginActivity activity = main();
        click(activity.findViewById(R.id.btn_sign_in));
        FragmentSignInWithName signIn = step(activity, FragmentSignInWithName.class);
        type(signIn.edName, "bob");
        type(signIn.edPassword, "wrong-one");
        click(signIn.btnContinue);
        // The dialog shows the text the server sent back for the failed sign-in.
        waitFor(() -> dialogText().contains("Wrong password."));
    }

    @Test
    public void resettingTheMissingAccountsPasswordFails() throws Exception {
        server();
        LoginActivity activity = main();
        click(activity.findViewById(R.id.btn_sign_in));
        step(activity, FragmentSignInWithName.class);
        // The forgot link sits on the name sign-in screen, so that step is awaited first.
        click(activity.findViewById(R.id.tv_forgot));
        // Types into the email field of the reset dialog the link just opened; the store has no
        // account with that email.
        type(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ed_email), "nobody@example.com");
        clickInDialog("Confirm");
        waitFor(() -> dialogText().contains("exist"));
    }

    @Test
    public void theChooserListsStatesFromTheGeoTableAndResolvesZipCodes() throws Exception {
        signedIn("carol");
        // Opens the login activity straight at the location step, for a member who is already
        // signed in.
        LoginActivity activity = open(LoginActivity.class, FragmentSignInLocation.class, null);
        FragmentSignInLocation location = step(activity, FragmentSignInLocation.class);
        click(location.btnLocationChoose);
        waitFor(() -> top(activity) instanceof FragmentLocationChoose && ((FragmentLocationChoose) top(activity)).viewModel != null);
        FragmentLocationChoose choose = (FragmentLocationChoose) top(activity);
        // Chooser rows: 0 picks the country, 1 the state (a list for Germany, a typed zip code for
        // the United States) and 2 the city.
        clickRow(choose, 0);
        clickInDialog("Germany");
        clickRow(choose, 1);
        // The states come from the geo table in this order, one per line.
        assertTrue(dialogText().contains("Bavaria\nBerlin\nHamburg"));
        clickInDialog("Bavaria");
        clickRow(choose, 2);
        waitFor(() -> dialogText().contains("Munich"));

        clickRow(choose, 0);
        clickInDialog("United States");
        // For the United States, row 1 is an editable zip field; Continue resolves it to the city
        // asserted below.
        type(choose.mRecyclerView.getChildAt(1).findViewById(R.id.tv_value), "94103");
        click(choose.btnContinue);
        // Continue closes the chooser, so the wait needs the location step back on top as well as
        // its Continue enabled.
        waitFor(() -> top(activity) == location && location.btnContinue.isEnabled());
        assertEquals("San Francisco", location.selectedLocation.getCityName());

        // A country without states: the label shows the location that Continue saves.
        click(location.btnLocationChoose);
        waitFor(() -> top(activity) instanceof FragmentLocationChoose && ((FragmentLocationChoose) top(activity)).viewModel != null);
        FragmentLocationChoose again = (FragmentLocationChoose) top(activity);
        // Only the country row is set here: with no states there is nothing more to choose.
        clickRow(again, 0);
        clickInDialog("Singapore");
        click(again.btnContinue);
        waitFor(() -> top(activity) == location && location.selectedLocation.getCountryId() == 950);
        assertEquals("Singapore", location.tvLocation.getText().toString());
    }

    /**
     * Waits until the list has bound at least row + 1 children, since the rows may not be laid out
     * yet, and then clicks that row.
     */
    static void clickRow(FragmentLocationChoose choose, int row) {
        waitFor(() -> choose.mRecyclerView.getChildCount() > row);
        click(choose.mRecyclerView.getChildAt(row));
    }

}
