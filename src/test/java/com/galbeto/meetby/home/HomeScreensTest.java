package com.galbeto.meetby.home;

import static com.galbeto.meetby.Screens.*;
import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galbeto.meetby.R;
import com.galbeto.meetby.common.frame.ContainerActivity;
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

import server.AppCommands;
import server.Store;

/** Home tabs and profiles (J10–J15) against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class HomeScreensTest {
    @Test
    public void browseListsAMatchingMember() throws Exception {
        member("dora");
        signedIn("erik");
        HomeActivity home = start(HomeActivity.class);
        home.mViewPager.setCurrentItem(1);
        waitFor(() -> texts(home.fragments.get(1).contentView).contains("dora"));
    }

    @Test
    public void instantPlacesRandomMembers() throws Exception {
        member("fay");
        signedIn("gus");
        FragmentHomeInstant instant = (FragmentHomeInstant) start(HomeActivity.class).fragments.get(0);
        waitFor(() -> instant.chatViews != null && !instant.chatViews.isEmpty());
    }

    @Test
    public void theMessagesTabShowsTheListEntrances() throws Exception {
        signedIn("mona");
        HomeActivity home = start(HomeActivity.class);
        home.mViewPager.setCurrentItem(2);
        waitFor(() -> texts(home.fragments.get(2).contentView).contains("Who likes me\n\nI like\n\nVisitors\n\nFriends"));
    }

    @Test
    public void openingAProfileCountsAVisit() throws Exception {
        Store.Account host = member("hana");
        Store.Account me = signedIn("ivan");
        profileOf(host);
        assertEquals(1, AppCommands.of(server).visits.get(host.uid).get(me.uid).count);
    }

    @Test
    public void aFollowedMemberIsInTheFollowingList() throws Exception {
        Store.Account olga = member("olga");
        signedIn("pete");
        ProfileHeaderView header = (ProfileHeaderView) profileOf(olga).recyclerView.getChildAt(0);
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
        click(profile.topBarLayout.findViewById(R.id.id_top_bar_right));
        clickInDialog("Block");
        clickInDialog("Block");
        waitFor(() -> profile.blockedTipsView.getText().toString().contains("quinn"));
        assertEquals(View.GONE, profile.btnFloat.getVisibility());
        click(profile.topBarLayout.findViewById(R.id.id_top_bar_right));
        clickInDialog("Unblock");
        assertEquals(View.VISIBLE, profile.btnFloat.getVisibility());
        click(profile.topBarLayout.findViewById(R.id.id_top_bar_right));
        clickInDialog("Report");
        assertTrue(texts(ShadowToast.getLatestToast().getView()).contains("your report was sent"));
    }

    /** J16: the message button opens the conversation with the IM id of the member. */
    @Test
    public void theMessageButtonOpensTheChat() throws Exception {
        Store.Account sara = member("sara");
        signedIn("tom");
        FragmentUserProfile profile = profileOf(sara);
        click(profile.btnFloat);
        Intent chat = shadowOf(profile.getActivity()).getNextStartedActivity();
        ConversationActivity activity = Robolectric.buildActivity(ConversationActivity.class, chat).setup().get();
        waitFor(() -> top(activity) instanceof FragmentConversation && ((FragmentConversation) top(activity)).messageFragment != null);
        FragmentConversation conversation = (FragmentConversation) top(activity);
        assertEquals(UserSettingsManager.INSTANCE.getImManager().buildImUserId(sara.uid), conversation.messageFragment.mMessageViewModel.getCurTargetId());
        assertEquals(sara.uid, conversation.targetUserId);
    }

    /** J14: from the second follow on, the app's own rating prompt shows (the review flow is off). */
    @Test
    public void theSecondFollowAsksForARating() throws Exception {
        Store.Account ulla = member("ulla"), vic = member("vic");
        signedIn("wes");
        click(((ProfileHeaderView) profileOf(ulla).recyclerView.getChildAt(0)).btnAction);
        click(((ProfileHeaderView) profileOf(vic).recyclerView.getChildAt(0)).btnAction);
        assertTrue(dialogText().contains("Please rate us"));
    }
}
