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
import com.galbeto.meetby.launch.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import base.App;

/** Sign-up, sign-in and the profile steps (J2–J8, J28) against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SignInScreensTest {
    static LoginActivity main() {
        LoginActivity activity = start(LoginActivity.class);
        waitFor(() -> top(activity) instanceof FragmentSignInMain && ((FragmentSignInMain) top(activity)).viewModel != null);
        return activity;
    }

    static <F extends FragmentSignInCompleteBase> F step(LoginActivity activity, Class<F> step) {
        waitFor(() -> step.isInstance(top(activity)) && ((F) top(activity)).viewModel != null);
        return (F) top(activity);
    }

    @Test
    public void signUpFromTheStartReachesTheGenderStep() throws Exception {
        server();
        App.accountManager.setAccountInfo(null);
        start(LaunchActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, route).setup().get();
        waitFor(() -> top(activity) instanceof FragmentSignInMain && ((FragmentSignInMain) top(activity)).viewModel != null);
        click(activity.findViewById(R.id.btn_sign_up));
        FragmentSignUpNameEmail signUp = step(activity, FragmentSignUpNameEmail.class);
        type(signUp.edName, "alice");
        type(signUp.edEmail, "not-an-email");
        type(signUp.edPassword, "secret123");
        assertFalse(signUp.btnContinue.isEnabled());
        type(signUp.edEmail, "alice@example.com");
        click(signUp.btnContinue);
        step(activity, FragmentSignInGenderAndAge.class);
        assertEquals("alice", server.store.get(App.accountManager.getUid()).name);
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        synchronized (server().store) {
            server.store.create("bob", "bob@example.com", "right-one");
        }
        LoginActivity activity = main();
        click(activity.findViewById(R.id.btn_sign_in));
        FragmentSignInWithName signIn = step(activity, FragmentSignInWithName.class);
        type(signIn.edName, "bob");
        type(signIn.edPassword, "wrong-one");
        click(signIn.btnContinue);
        waitFor(() -> dialogText().contains("Wrong password."));
    }

    @Test
    public void resettingTheMissingAccountsPasswordFails() throws Exception {
        server();
        LoginActivity activity = main();
        click(activity.findViewById(R.id.btn_sign_in));
        step(activity, FragmentSignInWithName.class);
        click(activity.findViewById(R.id.tv_forgot));
        type(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ed_email), "nobody@example.com");
        clickInDialog("Confirm");
        waitFor(() -> dialogText().contains("exist"));
    }

    @Test
    public void nameAndEmailAreSaved() throws Exception {
        signedIn("sam");
        LoginActivity activity = open(LoginActivity.class, FragmentSignInNameEmail.class, null);
        FragmentSignInNameEmail names = step(activity, FragmentSignInNameEmail.class);
        type(names.edName, "samuel");
        type(names.edEmail, "samuel@example.com");
        click(names.btnContinue);
        step(activity, FragmentSignInGenderAndAge.class);
        assertEquals("samuel", server.store.get(App.accountManager.getUid()).name);
    }

    @Test
    public void genderAndBirthdayLeadToTheLocationStep() throws Exception {
        signedIn("tia");
        LoginActivity activity = open(LoginActivity.class, FragmentSignInGenderAndAge.class, null);
        FragmentSignInGenderAndAge genderAge = step(activity, FragmentSignInGenderAndAge.class);
        click(genderAge.tvGender);
        clickInDialog("Female");
        click(genderAge.tvBirthday);
        clickInDialog("OK");
        click(genderAge.btnContinue);
        step(activity, FragmentSignInLocation.class);
    }

    @Test
    public void aGpsFixIsResolvedToTheNearestCity() throws Exception {
        signedIn("uma");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LoginActivity activity = open(LoginActivity.class, FragmentSignInLocation.class, null);
        FragmentSignInLocation location = step(activity, FragmentSignInLocation.class);
        click(activity.findViewById(R.id.btn_location_locate));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.2);
        fix.setLongitude(11.6);
        shadowOf(manager).simulateLocation(fix);
        waitFor(() -> location.btnContinue.isEnabled());
        assertEquals("Munich", location.selectedLocation.getCityName());
    }

    @Test
    public void theChooserListsStatesFromTheGeoTableAndResolvesZipCodes() throws Exception {
        signedIn("carol");
        LoginActivity activity = open(LoginActivity.class, FragmentSignInLocation.class, null);
        FragmentSignInLocation location = step(activity, FragmentSignInLocation.class);
        click(location.btnLocationChoose);
        waitFor(() -> top(activity) instanceof FragmentLocationChoose && ((FragmentLocationChoose) top(activity)).viewModel != null);
        FragmentLocationChoose choose = (FragmentLocationChoose) top(activity);
        clickRow(choose, 0);
        clickInDialog("Germany");
        clickRow(choose, 1);
        assertTrue(dialogText().contains("Bavaria\nBerlin\nHamburg"));
        clickInDialog("Bavaria");
        clickRow(choose, 2);
        waitFor(() -> dialogText().contains("Munich"));

        clickRow(choose, 0);
        clickInDialog("United States");
        type(choose.mRecyclerView.getChildAt(1).findViewById(R.id.tv_value), "94103");
        click(choose.btnContinue);
        waitFor(() -> top(activity) == location && location.btnContinue.isEnabled());
        assertEquals("San Francisco", location.selectedLocation.getCityName());
    }

    static void clickRow(FragmentLocationChoose choose, int row) {
        waitFor(() -> choose.mRecyclerView.getChildCount() > row);
        click(choose.mRecyclerView.getChildAt(row));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anUploadedAvatarCountsAsTheHeadPhoto() throws Exception {
        signedIn("vera");
        LoginActivity activity = open(LoginActivity.class, FragmentSignInAvatar.class, null);
        FragmentSignInAvatar avatar = step(activity, FragmentSignInAvatar.class);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.fromFile(photo));
        avatar.onActivityResult(10001, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", picked));
        click(avatar.btnContinue);
        step(activity, FragmentSignInGenderAndAge.class);
        assertTrue(App.accountManager.hasAvatar());
    }
}
