/*
 * Drives the settings, photo, privacy, notification and VIP screens through their views and checks
 * the result both on the client's account and in the stub server's store. Each test signs in a new
 * account with the static Screens helpers, opens a settings fragment in ContainerActivity, clicks
 * rows by their index in the fragment's RecyclerView and waits for conditions, because server
 * replies arrive off the main thread. Row indexes match the order of the screens' lists: on the
 * main settings, 3 is the email row, 4 and 5 are the notification switches, 7 the block list, 8
 * restore and 9 logout.
 */
package com.galbeto.meetby.setting;

import static com.galbeto.meetby.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.galbeto.meetby.R;
import com.galbeto.meetby.account.LoginActivity;
import com.galbeto.meetby.common.frame.ContainerActivity;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.galbeto.core.entity.DCSyncRelationItem;
import com.galbeto.core.entity.DCUserInfo;
import com.galbeto.meetby.common.frame.FragmentWebExplorer;
import com.galbeto.meetby.profile.FragmentUserProfile;
import com.galbeto.pb.core.ProtocolCommon;

import base.App;
import io.rong.imkit.RongIM;
import org.robolectric.util.ReflectionHelpers;
import server.AppCommands;
import server.Store;

/** Settings and the VIP screen against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SettingScreensTest {
    /**
     * Takes the next intent from the application's queue, so each call uses up one started
     * activity; it throws if nothing was started.
     */
    static String nextActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void logoutEndsOnTheSignInScreen() throws Exception {
        signedIn("jack");
        FragmentSettingMain main = (FragmentSettingMain) top(open(ContainerActivity.class, FragmentSettingMain.class, null));
        // The wait until more than nine rows exist makes sure row 9, the last one clicked, is laid
        // out before it is touched.
        waitFor(() -> main.recyclerView.getChildCount() > 9);
        click(main.recyclerView.getChildAt(9));
        waitFor(() -> App.accountManager.getUid() <= 0);
        assertEquals(LoginActivity.class.getName(), nextActivity());
        // The live value is read directly after the uid check, so sign-out must have updated both.
        assertFalse(App.accountManager.loggedInLive.getValue());
    }

    @Test
    public void deletingTheAccountRemovesItFromTheServer() throws Exception {
        long uid = signedIn("jill").uid;
        FragmentSettingMain main = (FragmentSettingMain) top(open(ContainerActivity.class, FragmentSettingMain.class, null));
        // The delete button is looked up from the root view, not from the list, and the dialog's
        // Delete then confirms.
        click(main.getView().getRootView().findViewById(R.id.btn_delete));
        clickInDialog("Delete");
        waitFor(() -> App.accountManager.getUid() <= 0);
        // Success is judged on the server: the stored account for the old uid is gone.
        assertNull(server.store.get(uid));
    }

    @Test
    public void anEmailIsSavedFromTheSettings() throws Exception {
        signedIn("kai");
        FragmentSettingMain main = (FragmentSettingMain) top(open(ContainerActivity.class, FragmentSettingMain.class, null));
        waitFor(() -> main.recyclerView.getChildCount() > 3);
        click(main.recyclerView.getChildAt(3));
        // The email dialog is the latest one shown; the address is typed into its field and its
        // action button sends it.
        type(ShadowDialog.getLatestDialog().findViewById(R.id.ed_email), "kai.new@example.com");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_action));
        waitFor(() -> "kai.new@example.com".equals(server.store.get(App.accountManager.getUid()).email));
    }

    @Test
    public void aTakenEmailShowsTheServersMessage() throws Exception {
        // A second account takes the address first, so the signed-in account's change is refused.
        member("kat");
        signedIn("kit");
        FragmentSettingMain main = (FragmentSettingMain) top(open(ContainerActivity.class, FragmentSettingMain.class, null));
        waitFor(() -> main.recyclerView.getChildCount() > 3);
        click(main.recyclerView.getChildAt(3));
        type(ShadowDialog.getLatestDialog().findViewById(R.id.ed_email), "kat@example.com");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_action));
        // The refusal shows up as a toast whose view text contains the server's message.
        waitFor(() -> ShadowToast.getLatestToast() != null && texts(ShadowToast.getLatestToast().getView()).contains("already in use"));
    }

    /** Gender, birthday and height (500, inside the profile's extends) are held by the profile. */
    @Test
    public void genderBirthdayAndHeightAreSaved() throws Exception {
        signedIn("pam");
        FragmentSettingBasic basic = (FragmentSettingBasic) top(open(ContainerActivity.class, FragmentSettingBasic.class, null));
        waitFor(() -> basic.recyclerView.getChildCount() > 5);
        // Rows 2, 3 and 5 are gender, birthday and height; each opens a dialog whose choice is
        // clicked by its label.
        click(basic.recyclerView.getChildAt(2));
        clickInDialog("Female");
        click(basic.recyclerView.getChildAt(3));
        clickInDialog("OK");
        click(basic.recyclerView.getChildAt(5));
        clickInDialog("4'8");
        DCUserInfo me = App.accountManager.getUserInfo();
        assertEquals(2, me.getGender());
        assertTrue(me.getBirthday() > 0);
        // The height chosen as a label is read back as a value of 3 from the basic info held in
        // the profile.
        assertEquals(3, FragmentSettingBasic.getBasicInfo(me).getHeight());
        assertTrue(texts(basic.recyclerView).contains("Female") && texts(basic.recyclerView).contains("4'8"));
    }

    /** A member blocked on the profile is in the block list, and unblocking there lifts the block. */
    @Test
    public void theBlockListUnblocks() throws Exception {
        Store.Account yara = member("yara");
        signedIn("zed");
        FragmentUserProfile profile = profileOf(yara);
        // The top bar's right button opens the actions on the other member's profile.
        click(profile.topBarLayout.findViewById(R.id.id_top_bar_right));
        clickInDialog("Block");
        clickInDialog("Block");
        ContainerActivity activity = open(ContainerActivity.class, FragmentSettingMain.class, null);
        FragmentSettingMain main = (FragmentSettingMain) top(activity);
        waitFor(() -> main.recyclerView.getChildCount() > 7);
        click(main.recyclerView.getChildAt(7));
        // Waits both for the block list to be on top and for its rows to show the blocked member's
        // name.
        waitFor(() -> top(activity) instanceof FragmentBlockMemberList && texts(top(activity).getView()).contains("yara"));
        FragmentBlockMemberList list = (FragmentBlockMemberList) top(activity);
        // A long press on the first row opens the dialog that offers Unblock.
        list.recyclerView.getChildAt(0).performLongClick();
        clickInDialog("Unblock");
        assertEquals(0, list.adapter.getData().size());
        // Unblocking clears both the list's data and the relation stored for that uid, whose type
        // reads 0 again.
        assertEquals(0, ((DCSyncRelationItem) App.accountManager.getSyncDataModule().getRelationBox().get(yara.uid)).relationType);
    }

    @Test
    public void theFooterOpensThePrivacyAndTermsPages() throws Exception {
        signedIn("ivy");
        // The two arrays pair up by index: the link clicked in round i must load the page at
        // pages[i].
        int[] links = {R.id.tv_privacy, R.id.tv_agreement};
        String[] pages = {"https://service.example/pp.html", "https://service.example/tos.html"};
        for (int i = 0; i < 2; i++) {
            // Each round opens a fresh settings screen, so the web page from the previous round is
            // not on top.
            ContainerActivity activity = open(ContainerActivity.class, FragmentSettingMain.class, null);
            click(top(activity).getView().getRootView().findViewById(links[i]));
            waitFor(() -> top(activity) instanceof FragmentWebExplorer);
            assertEquals(pages[i], shadowOf((WebView) top(activity).getView().findViewById(R.id.web_view)).getLastLoadedUrl());
        }
    }

    @Test
    public void theSignatureIsEditedAndSaved() throws Exception {
        signedIn("lou");
        ContainerActivity activity = open(ContainerActivity.class, FragmentSettingBasic.class, null);
        FragmentSettingBasic basic = (FragmentSettingBasic) top(activity);
        // Row 10 is the signature row, so the wait is until more than ten rows exist.
        waitFor(() -> basic.recyclerView.getChildCount() > 10);
        click(basic.recyclerView.getChildAt(10));
        waitFor(() -> top(activity) instanceof FragmentContentEdit && ((FragmentContentEdit) top(activity)).edContent != null);
        FragmentContentEdit edit = (FragmentContentEdit) top(activity);
        type(edit.edContent, "Hello there");
        click(edit.topBar.findViewById(R.id.id_top_bar_right));
        // Saving pops the edit screen, so the basic-info fragment is on top again and the account
        // holds the new text.
        waitFor(() -> top(activity) == basic && "Hello there".equals(App.accountManager.getUserInfo().getSignature()));
        // Back on the basic info, its rows show again, with the new text.
        waitFor(() -> texts(basic.getView()).contains("Name\nlou") && texts(basic.getView()).contains("Hello there"));
        // Opened again on the saved text, Save waits for a change.
        click(basic.recyclerView.getChildAt(10));
        // The check on a different instance shows that a new edit screen was pushed, not the old
        // one found again.
        waitFor(() -> top(activity) instanceof FragmentContentEdit && top(activity) != edit);
        // The editor opens holding the saved text, so Save stays disabled until it is changed.
        assertFalse(((FragmentContentEdit) top(activity)).topBar.findViewById(R.id.id_top_bar_right).isEnabled());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anAddedPhotoJoinsTheAlbum() throws Exception {
        signedIn("max");
        FragmentPhotoManage manage = (FragmentPhotoManage) top(open(ContainerActivity.class, FragmentPhotoManage.class, null));
        // The picked image is handed in directly through setImageUri, without a picker.
        manage.setImageUri(png());
        waitFor(() -> manage.adapter.getData().size() == 1);
        assertEquals(1, App.accountManager.getUserInfo().getPbInfo().getSyncPublicAlbum().getItemListCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void nonMembersMayOnlyUploadAnAvatarForVerification() throws Exception {
        signedIn("noa");
        FragmentPhotoVerify verify = (FragmentPhotoVerify) top(open(ContainerActivity.class, FragmentPhotoVerify.class, null));
        // For a non-member the verify button is disabled, and only the avatar upload is open.
        assertFalse(verify.btnVerifyNow.isEnabled());
        click(verify.btnUploadAvatar);
        verify.setImageUri(png());
        waitFor(() -> App.accountManager.hasAvatar());
    }

    @Test
    public void contactUsNeedsATextAndSendsTheFeedback() throws Exception {
        signedIn("kim");
        FragmentSettingContactUs contact = (FragmentSettingContactUs) top(open(ContainerActivity.class, FragmentSettingContactUs.class, null));
        View send = contact.topBar.findViewById(R.id.id_top_bar_right);
        click(contact.tvSubject);
        clickInDialog("Suggestion");
        // A subject alone does not enable Send; the content text must also be filled in.
        assertFalse(send.isEnabled());
        type(contact.edContent, "More filters, please");
        click(send);
        waitFor(() -> !AppCommands.of(server).feedback.isEmpty());
        // The Suggestion subject arrives on the server as topic id 7.
        assertEquals(7, AppCommands.of(server).feedback.get(0).getTopicId());
    }

    @Test
    public void aNewNameKeepsAtMostTwentyCharacters() throws Exception {
        signedIn("mia");
        FragmentSettingBasic basic = (FragmentSettingBasic) top(open(ContainerActivity.class, FragmentSettingBasic.class, null));
        waitFor(() -> basic.recyclerView.getChildCount() > 1);
        click(basic.recyclerView.getChildAt(1));
        EditText name = ShadowDialog.getLatestDialog().findViewById(com.qmuiteam.qmui.R.id.qmui_dialog_edit_input);
        // 25 letters are typed; the server keeps the first 20, which end at the letter t.
        type(name, "abcdefghijklmnopqrstuvwxy");
        clickInDialog("Confirm");
        waitFor(() -> "abcdefghijklmnopqrst".equals(server.store.get(App.accountManager.getUid()).name));
        // A short name can be confirmed too.
        click(basic.recyclerView.getChildAt(1));
        type(ShadowDialog.getLatestDialog().findViewById(com.qmuiteam.qmui.R.id.qmui_dialog_edit_input), "Bo");
        clickInDialog("Confirm");
        waitFor(() -> "Bo".equals(server.store.get(App.accountManager.getUid()).name));
    }

    @Test
    public void privacySwitchesSendNonMembersToTheVipScreen() throws Exception {
        signedIn("ned");
        FragmentSettingPrivacy privacy = (FragmentSettingPrivacy) top(open(ContainerActivity.class, FragmentSettingPrivacy.class, null));
        waitFor(() -> privacy.recyclerView.getChildCount() > 1);
        // The switch is child 0 of the row's accessory container; a non-member's tap opens the VIP
        // screen.
        click(((QMUICommonListItemView) privacy.recyclerView.getChildAt(1)).getAccessoryContainerView().getChildAt(0));
        assertEquals(VipPurchaseActivity.class.getName(), nextActivity());
    }

    @Test
    public void aMembersPrivacySwitchTurnsOn() throws Exception {
        paid(signedIn("nia"));
        FragmentSettingPrivacy privacy = (FragmentSettingPrivacy) top(open(ContainerActivity.class, FragmentSettingPrivacy.class, null));
        waitFor(() -> privacy.recyclerView.getChildCount() > 1);
        click(((QMUICommonListItemView) privacy.recyclerView.getChildAt(1)).getAccessoryContainerView().getChildAt(0));
        // A member's tap starts no activity, and the flag is set on the account instead.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(App.accountManager.isUserFlagOn(505));
    }

    @Test
    public void restoreWithoutAPurchaseSaysSo() throws Exception {
        signedIn("ola");
        FragmentSettingMain main = (FragmentSettingMain) top(open(ContainerActivity.class, FragmentSettingMain.class, null));
        waitFor(() -> main.recyclerView.getChildCount() > 8);
        click(main.recyclerView.getChildAt(8));
        assertTrue(dialogText().contains("There is no purchase to restore"));
    }

    @Test
    public void theVipScreenHasNothingToSellWithoutTheStore() throws Exception {
        signedIn("lee");
        VipPurchaseActivity vip = start(VipPurchaseActivity.class);
        // Waits until the purchase state has left 1, then checks that the screen shows no product:
        // loading still visible, buy disabled, activate hidden.
        waitFor(() -> vip.purchaseState != 1);
        assertEquals(View.VISIBLE, vip.productLoading.getVisibility());
        assertFalse(vip.btnPurchase.isEnabled());
        assertEquals(View.GONE, vip.btnActivate.getVisibility());
    }

    /** The notification rows store the inverse of their switch; messages off sets the IM quiet hours, on again lifts them. */
    @Test
    public void notificationSwitchesStoreTheInverseAndSetQuietHours() throws Exception {
        signedIn("ria");
        FragmentSettingMain main = (FragmentSettingMain) top(open(ContainerActivity.class, FragmentSettingMain.class, null));
        waitFor(() -> main.recyclerView.getChildCount() > 5);
        // Per the test's comment, the stored flag is the inverse of the switch, so the tap leaves
        // flag 100 on.
        click(((QMUICommonListItemView) main.recyclerView.getChildAt(4)).getAccessoryContainerView().getChildAt(0));
        assertTrue(App.accountManager.isUserFlagOn(100));
        View messages = ((QMUICommonListItemView) main.recyclerView.getChildAt(5)).getAccessoryContainerView().getChildAt(0);
        click(messages);
        assertTrue(App.accountManager.isUserFlagOn(101));
        // RongIM's quiet span is read through reflection, since the test reaches its field
        // directly.
        assertEquals(1438, (int) ReflectionHelpers.getField(RongIM.getInstance(), "quietSpanMinutes"));
        click(messages);
        assertFalse(App.accountManager.isUserFlagOn(101));
        // Turning messages back on clears both the flag and the quiet span, which reads 0.
        assertEquals(0, (int) ReflectionHelpers.getField(RongIM.getInstance(), "quietSpanMinutes"));
    }

    /** A member's new photo is uploaded, sent for verification (105) and kept as pending (104). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aMemberSendsAPhotoForVerification() throws Exception {
        Store.Account a = paid(signedIn("sol"));
        FragmentPhotoVerify verify = (FragmentPhotoVerify) top(open(ContainerActivity.class, FragmentPhotoVerify.class, null));
        // A paid account can use Verify now; the image passed next is what gets uploaded.
        click(verify.btnVerifyNow);
        verify.setImageUri(png());
        waitFor(() -> dialogText().contains("Your photo will be reviewed soon."));
        // The server's record of photo verifications holds this uid once the photo is sent.
        assertTrue(AppCommands.of(server).photoVerifications.containsKey(a.uid));
        // No one has judged the photo: the profile shows it pending and the server grants nothing.
        waitFor(() -> App.accountManager.isPhotoUnverified() && texts(profileOf(a).getView()).contains("Photo verification pending"));
        assertFalse(App.accountManager.isPhotoVerified());
        // Bit 4 of the stored attribute stays clear, since no one has judged the photo.
        assertEquals(0, server.store.get(a.uid).profile.getAbstract().getSyncAttribute() & 4);
    }

    /**
     * At six photos the limit shows instead of the picker; removed photos, one added in the same visit and one
     * from before, are sent with status 4 and leave the album, also when the screen is opened again.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRemovedPhotoIsSavedWithStatusFour() throws Exception {
        Store.Account a = signedIn("tia");
        ProtocolCommon.PhotoList.Builder album = ProtocolCommon.PhotoList.newBuilder();
        // Five photos, file ids 1001 to 1005, all at status 2; the one added next brings the album
        // to the limit of six.
        for (int i = 1001; i <= 1005; i++) {
            album.addItemList(ProtocolCommon.PhotoObject.newBuilder().setFileId(i).setUrl(server.baseUrl() + "img/" + i + "?s=").setStatus(2));
        }
        a.profile = a.profile.toBuilder().setSyncPublicAlbum(album).build();
        // The account info, with a new session, is handed to the client again so it sees the
        // five-photo album.
        App.accountManager.setAccountInfo(server.store.accountInfo(a, server.store.newSession(a)));
        FragmentPhotoManage manage = (FragmentPhotoManage) top(open(ContainerActivity.class, FragmentPhotoManage.class, null));
        manage.setImageUri(png());
        // Waits for six photos both in the screen's adapter and in the server's profile.
        waitFor(() -> manage.adapter.getData().size() == 6 && a.profile.getSyncPublicAlbum().getItemListCount() == 6);
        java.util.ArrayList<View> add = new java.util.ArrayList<>();
        // Finds the add cell by its label text, since at six photos it shows the limit dialog
        // instead of the picker.
        manage.getView().findViewsWithText(add, manage.getString(R.string.setting_photo_add), View.FIND_VIEWS_WITH_TEXT);
        click(add.get(0));
        assertTrue(dialogText().contains("at most 6 photos"));
        View edit = manage.topBar.findViewById(R.id.id_top_bar_right);
        // The first tap on the top bar's right button enters edit mode and the second one saves.
        click(edit);
        // Child 5 is the photo added in this visit and child 0 is file 1001, one of the photos
        // from before.
        click(((com.galbeto.meetby.common.widget.CoverImageView) manage.recyclerView.getChildAt(5)).ivEdit);
        click(((com.galbeto.meetby.common.widget.CoverImageView) manage.recyclerView.getChildAt(0)).ivEdit);
        click(edit);
        // Both removals already show in the adapter before the server answers: six minus two
        // leaves four.
        assertEquals(4, manage.adapter.getData().size());
        // The album goes out with both photos at status 4 (config 7); the server drops them.
        waitFor(() -> a.profile.getSyncPublicAlbum().getItemListCount() == 4 && a.profile.getSyncPublicAlbum().getItemList(0).getFileId() == 1002
                && a.profile.getSyncPublicAlbum().getItemList(3).getFileId() == 1005);
        // The server keeps files 1002 to 1005 in order, and the client's copy of the album also
        // drops to four.
        waitFor(() -> App.accountManager.getUserInfo().getPbInfo().getSyncPublicAlbum().getItemListCount() == 4);
        // A new screen opened afterwards loads four photos, so the removal is not held only by the
        // first screen.
        FragmentPhotoManage again = (FragmentPhotoManage) top(open(ContainerActivity.class, FragmentPhotoManage.class, null));
        waitFor(() -> again.adapter.getData().size() == 4);
    }
}
