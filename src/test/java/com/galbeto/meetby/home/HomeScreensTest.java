/*
 * Robolectric tests of the home screen and member profiles against the stub server, sized to a 480
 * by 800 dp screen. Each test first makes the other members with `member` and then signs in its
 * own user with `signedIn`, so the server already holds them when the screens load. The tests
 * switch home tabs through the view pager (page 0 instant, 1 browse, 2 messages), open profiles
 * and press their buttons and menu entries. They then check what the screens show, which
 * activities and dialogs were started, and what the server or the user settings recorded.
 */
package com.galbeto.meetby.home;

import static com.galbeto.meetby.Screens.*;
import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.galbeto.meetby.R;
import com.galbeto.meetby.common.frame.ContainerActivity;
import com.galbeto.meetby.common.widget.CoverImageView;
import com.galbeto.meetby.message.ConversationActivity;
import com.galbeto.meetby.message.FragmentConversation;
import com.galbeto.meetby.profile.FragmentUserProfile;
import com.galbeto.meetby.profile.ProfileHeaderView;
import com.galbeto.meetby.setting.FragmentFollowingList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.Config;

import app.usersettings.UserSettingsManager;
import com.galbeto.meetby.setting.VipPurchaseActivity;
import com.galbeto.pb.core.ProtocolCommon;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import org.robolectric.shadows.ShadowDialog;

import server.AppCommands;
import server.Store;

/** Home tabs and profiles against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class HomeScreensTest {
    @Test
    public void browseListsAMatchingMember() throws Exception {
        member("dora");
        signedIn("erik");
        HomeActivity home = start(HomeActivity.class);
        // Page 1 is browse; the member made before sign-in must show up in its list.
        home.mViewPager.setCurrentItem(1);
        waitFor(() -> texts(home.fragments.get(1).contentView).contains("dora"));
    }

    @Test
    public void instantPlacesRandomMembers() throws Exception {
        member("fay");
        signedIn("gus");
        // Page 0 is the instant tab; the wait holds until it has placed at least one member's
        // view.
        FragmentHomeInstant instant = (FragmentHomeInstant) start(HomeActivity.class).fragments.get(0);
        waitFor(() -> instant.chatViews != null && !instant.chatViews.isEmpty());
        // The rings around the members are drawn by the container itself.
        assertFalse(instant.getView().findViewById(R.id.chat_container).willNotDraw());
    }

    @Test
    public void theMessagesTabShowsTheListEntrances() throws Exception {
        signedIn("mona");
        HomeActivity home = start(HomeActivity.class);
        // Messages, another tab, then Messages again: the page comes back with its list.
        for (int page : new int[] {2, 0, 2}) {
            // Switching away and back must not leave the messages page empty.
            home.mViewPager.setCurrentItem(page);
        }
        // The four entrance labels appear in this order, separated by blank lines in the collected
        // text.
        waitFor(() -> texts(home.fragments.get(2).getView()).contains("Who likes me\n\nI like\n\nVisitors\n\nFriends"));
    }

    @Test
    public void openingAProfileCountsAVisit() throws Exception {
        Store.Account host = member("hana");
        // Gives the host a public album with one photo served from the stub server's image path,
        // so the profile banner has a page to show.
        host.profile = host.profile.toBuilder().setSyncPublicAlbum(ProtocolCommon.PhotoList.newBuilder().addItemList(
                ProtocolCommon.PhotoObject.newBuilder().setFileId(1).setUrl(server.baseUrl() + "img/1?s=").setStatus(2))).build();
        Store.Account me = signedIn("ivan");
        // Child 0 of the profile list is the header.
        ProfileHeaderView header = (ProfileHeaderView) profileOf(host).recyclerView.getChildAt(0);
        // Opening the profile recorded exactly one visit from the signed-in user to the host.
        assertEquals(1, AppCommands.of(server).visits.get(host.uid).get(me.uid).count);
        // The banner's pages show the photo with no Delete control: that is for Manage photos' edit mode.
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(java.util.List.of(header.banner));
        int pages = 0;
        while (!views.isEmpty()) {
            View v = views.pop();
            if (v instanceof CoverImageView) {
                pages++;
                assertEquals(View.GONE, ((CoverImageView) v).ivEdit.getVisibility());
            } else if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views.push(((ViewGroup) v).getChildAt(i));
            }
        }
        // Proves the walk found at least one page; with none, the loop's asserts would pass
        // without testing anything.
        assertTrue(pages > 0);
    }

    @Test
    public void aFollowedMemberIsInTheFollowingList() throws Exception {
        Store.Account olga = member("olga");
        signedIn("pete");
        ProfileHeaderView header = (ProfileHeaderView) profileOf(olga).recyclerView.getChildAt(0);
        // Liking changes the button to "Liked" at once, and the following list opened next must
        // hold the member.
        click(header.btnAction);
        assertEquals("Liked", header.btnAction.getText().toString());
        ContainerActivity list = open(ContainerActivity.class, FragmentFollowingList.class, null);
        waitFor(() -> texts(top(list).getView()).contains("olga"));
    }

    @Test
    public void blockingShowsTheBlockedTips() throws Exception {
        Store.Account quinn = member("quinn");
        signedIn("rosa");
        FragmentUserProfile profile = profileOf(quinn);
        // The top bar's right button opens the profile menu; Block is then clicked in two dialogs
        // in turn.
        click(profile.topBarLayout.findViewById(R.id.id_top_bar_right));
        clickInDialog("Block");
        clickInDialog("Block");
        waitFor(() -> profile.blockedTipsView.getText().toString().contains("quinn"));
        // While the member is blocked the floating message button is hidden, and unblocking shows
        // it again.
        assertEquals(View.GONE, profile.btnFloat.getVisibility());
        click(profile.topBarLayout.findViewById(R.id.id_top_bar_right));
        clickInDialog("Unblock");
        assertEquals(View.VISIBLE, profile.btnFloat.getVisibility());
        click(profile.topBarLayout.findViewById(R.id.id_top_bar_right));
        clickInDialog("Report");
        // Reporting confirms with a toast rather than a dialog.
        assertTrue(texts(ShadowToast.getLatestToast().getView()).contains("your report was sent"));
    }

    /** The message button opens the conversation with the IM id of the member. */
    @Test
    public void theMessageButtonOpensTheChat() throws Exception {
        Store.Account sara = member("sara");
        signedIn("tom");
        FragmentUserProfile profile = profileOf(sara);
        click(profile.btnFloat);
        // The click started the conversation activity; Robolectric only records it, so the
        // activity is built from that intent.
        Intent chat = shadowOf(profile.getActivity()).getNextStartedActivity();
        ConversationActivity activity = Robolectric.buildActivity(ConversationActivity.class, chat).setup().get();
        waitFor(() -> top(activity) instanceof FragmentConversation && ((FragmentConversation) top(activity)).messageFragment != null);
        FragmentConversation conversation = (FragmentConversation) top(activity);
        // The chat's target is the IM id that the settings' IM manager builds from the member's
        // uid, while the fragment keeps the plain uid.
        assertEquals(UserSettingsManager.INSTANCE.getImManager().buildImUserId(sara.uid), conversation.messageFragment.mMessageViewModel.getCurTargetId());
        assertEquals(sara.uid, conversation.targetUserId);
    }

    /** From the second follow on, the app's own rating prompt shows (the review flow is off). */
    @Test
    public void theSecondFollowAsksForARating() throws Exception {
        Store.Account ulla = member("ulla"), vic = member("vic");
        signedIn("wes");
        // Likes two members in turn; the rating prompt is checked after the second like.
        click(((ProfileHeaderView) profileOf(ulla).recyclerView.getChildAt(0)).btnAction);
        click(((ProfileHeaderView) profileOf(vic).recyclerView.getChildAt(0)).btnAction);
        assertTrue(dialogText().contains("Please rate us"));
    }

    /** The filter sheet saves 106 and reloads the list with it: with women off, no woman is listed. */
    @Test
    public void theFilterSheetSavesAndReloads() throws Exception {
        member("xena");
        signedIn("yuri");
        HomeActivity home = start(HomeActivity.class);
        home.mViewPager.setCurrentItem(1);
        FragmentHomeBrowse browse = (FragmentHomeBrowse) home.fragments.get(1);
        // True while any loaded browse row is a user with gender 2, the women the sheet is about
        // to switch off; each row is an IndexedItem wrapping the user.
        java.util.function.BooleanSupplier womenListed = () -> browse.adapter.getData().stream()
                .anyMatch(i -> ((com.galbeto.core.entity.DCUserInfo) ((app.gallery.IndexedItem) i).item).getGender() == 2);
        // Waiting for a woman first makes the later check meaningful: the list must change, not
        // merely start out empty.
        waitFor(womenListed);
        FragmentHomeBrowse.showFilterSheet(browse);
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        // The switch is the first child of the item's accessory container; clicking it turns women
        // off.
        click(((QMUICommonListItemView) sheet.findViewById(R.id.switch_woman)).getAccessoryContainerView().getChildAt(0));
        click(sheet.findViewById(R.id.btn_save));
        // Saving leaves men as the only gender in the stored filter.
        assertEquals(java.util.List.of(ProtocolCommon.Gender.Gender_Male), UserSettingsManager.INSTANCE.getUserFilterSetting().getGendersList());
        waitFor(() -> !womenListed.getAsBoolean());
    }

    /** A non-member gets the daily free rounds of the system settings (3), then the VIP screen. */
    @Test
    public void instantRoundsPastTheDailyQuotaOpenTheVipScreen() throws Exception {
        member("zoe");
        signedIn("abe");
        HomeActivity home = start(HomeActivity.class);
        FragmentHomeInstant instant = (FragmentHomeInstant) home.fragments.get(0);
        // Waits until the system settings have loaded the free-round count of 3 that the loop
        // relies on.
        waitFor(() -> UserSettingsManager.INSTANCE.getPurchaseStrategy().getFreeOnlineUserRequestRoundCountEveryday() == 3);
        // Rounds 0 to 3 make four rounds. Before each one no activity has been started, so the
        // three free rounds pass, and the fourth starts the VIP screen.
        for (int round = 0; round <= 3; round++) {
            assertNull(shadowOf(home).getNextStartedActivity());
            // Each round needs the previous load to have finished and members to be shown.
            waitFor(() -> !instant.loading && !instant.users.isEmpty());
            instant.onClicked(null);
            android.app.Dialog profile = ShadowDialog.getLatestDialog();
            // Presses Request until the profile dialog closes.
            while (profile.isShowing()) {
                click(profile.findViewById(R.id.btn_request));
            }
        }
        assertEquals(VipPurchaseActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
