package com.galbeto.meetby.home;

import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.galbeto.core.entity.DCSyncRRelationItem;
import com.galbeto.core.entity.DCSyncRRelationItemEntityInfo;
import com.galbeto.core.entity.DCSyncRelationItem;
import com.galbeto.core.entity.DCSyncRelationItemEntityInfo;
import com.galbeto.core.entity.DCSyncVisitorItem;
import com.galbeto.core.entity.DCSyncVisitorItemEntityInfo;
import com.galbeto.core.entity.DCUserInfo;
import com.galbeto.core.entity.DCUserInfoEntityInfo;
import com.galbeto.meetby.R;
import com.galbeto.meetby.common.frame.BaseFragment;
import com.galbeto.meetby.common.frame.ContainerActivity;
import com.galbeto.meetby.message.MBFragmentMessageList;
import com.galbeto.meetby.setting.FragmentFollowersList;
import com.galbeto.meetby.setting.FragmentFollowingList;
import com.galbeto.meetby.setting.FragmentFriendsList;
import com.galbeto.meetby.setting.FragmentVisitorList;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;

import app.account2.SyncManager;
import app.usersettings.UserSettingsManager;
import app.util2.ResourceUtils;

import base.App;

import chat.ConversationDataProcessor;

import app.util.ListUtils;

import io.objectbox.Property;
import io.objectbox.query.PropertyQuery;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;
import io.rong.imkit.config.RongConfigCenter;

import java.util.List;

import io.objectbox.android.ObjectBoxLiveData;

/**
 * Chat home page: a conversation list above four entries (followers, following, visitors,
 * friends). Live queries drive the tips on the visitor and followers entries.
 */
public class FragmentHomeMessage extends BaseFragment {
    @BindView(R.id.topbar)
    public QMUITopBarLayout topBar;
    @BindView(R.id.btn_following)
    public QMUICommonListItemView entranceFollowing;
    @BindView(R.id.btn_followers)
    public QMUICommonListItemView entranceFollowers;
    @BindView(R.id.btn_visitor)
    public QMUICommonListItemView entranceVisitor;
    @BindView(R.id.btn_friend)
    public QMUICommonListItemView entranceFriend;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home_message;
    }

    @Override
    public final void onLazyInit() {
        initFragments();
        initObservers();
    }

    public final void initFragments() {
        FragmentManager parentFragmentManager = getParentFragmentManager();
        MBFragmentMessageList listFragment = (MBFragmentMessageList)parentFragmentManager.findFragmentById(R.id.fg_message_list);
    }

    @Override
    public final void initView() {
        // 设置顶部标题
        topBar.setTitle(R.string.common_chat);

        // 入口项样式
        ColorStateList stateList = App.instance.getResources().getColorStateList(R.color.color_state_message_header_entrance);
        // All four entries share one tint list, a 14dip text size and tip position 0. Keep them
        // matching when an entry is added.
        entranceFollowers.setText(ResourceUtils.getString2(R.string.message_list_entrance_followers));
        entranceFollowers.getTextView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        entranceFollowers.setBackgroundTintList(stateList);
        entranceFollowers.setTipPosition(0);
        entranceFollowing.setText(ResourceUtils.getString2(R.string.message_list_entrance_following));
        entranceFollowing.getTextView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        entranceFollowing.setBackgroundTintList(stateList);
        entranceFollowing.setTipPosition(0);
        entranceVisitor.setText(ResourceUtils.getString2(R.string.message_list_entrance_visitor));
        entranceVisitor.getTextView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        entranceVisitor.setBackgroundTintList(stateList);
        entranceVisitor.setTipPosition(0);
        entranceFriend.setText(ResourceUtils.getString2(R.string.message_list_entrance_friends));
        entranceFriend.setBackgroundTintList(stateList);
        entranceFriend.getTextView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        entranceFriend.setTipPosition(0);

        ListView listView = (ListView)contentView.findViewById(R.id.rc_list);
        // This is set through the static RongConfigCenter, so the processor applies to the
        // conversation list config as a whole, not just to this fragment's list view.
        RongConfigCenter.conversationListConfig().setDataProcessor(new ConversationDataProcessor());
    }

    public final void initObservers() {
        UserSettingsManager settingsManager = UserSettingsManager.INSTANCE;

        // 访客入口的提示
        SyncManager vs = settingsManager.getSyncDataModule();
        // The visitor tip query is built from syncOpType, isNew with 1, and the row uuid checked
        // against two uuid lists below.
        QueryBuilder<DCSyncVisitorItem> followerBuilder = vs.getVisitorBox()
            .query();
        followerBuilder.e0(DCSyncVisitorItemEntityInfo.syncOpTypeProperty);

        followerBuilder.equal(DCSyncVisitorItemEntityInfo.isNewProperty, 1L);
        followerBuilder.and();

        Property<DCSyncVisitorItem> selfId = DCSyncVisitorItemEntityInfo.uuidProperty;
        QueryBuilder<DCSyncRelationItem> followingBuilder = vs.getRelationBox().query();
        followingBuilder.equal(DCSyncRelationItemEntityInfo.relationTypeProperty, 2L);
        Query<DCSyncRelationItem> followingQuery = followingBuilder.build();
        Property<DCSyncRelationItem> followingId = DCSyncRelationItemEntityInfo.uuidProperty;
        // selfId is the visitor row's uuid, checked here against the uuids of relation rows whose
        // relationType is 2.
        followerBuilder.notIn(selfId, new PropertyQuery(followingQuery, followingId).findLongs());

        Query<DCUserInfo> instantQuery = vs.getUserBox()
            .query()
            .build();
        Property<DCUserInfo> userId = DCUserInfoEntityInfo.uuidProperty;
        // The same visitor uuid is checked against every uuid in the user box. The user query has
        // no conditions, so it spans all stored users.
        followerBuilder.in(selfId, new PropertyQuery(instantQuery, userId).findLongs());

        Query<DCSyncVisitorItem> query = followerBuilder.build();
        // entranceVisitor is null once the ViewBinding has unbound, so a result arriving later
        // must not touch it. An empty list turns the tip off.
        new ObjectBoxLiveData<>(query).observe(this, (Observer<List<DCSyncVisitorItem>>) list -> {
                if(entranceVisitor!=null){
                    showRedDot(entranceVisitor, !ListUtils.isEmpty(list));
                }

        });

        // 关注者入口的提示
        SyncManager fs = settingsManager.getSyncDataModule();
        // The followers tip query runs on the reverse relation box, using syncOpType, relationType
        // 1 and isNew 1.
        QueryBuilder<DCSyncRRelationItem> followersBuilder = fs.getReverseRelationBox()
            .query();
        followersBuilder.e0(DCSyncRRelationItemEntityInfo.syncOpTypeProperty);
        followersBuilder.and();
        followersBuilder.equal(DCSyncRRelationItemEntityInfo.relationTypeProperty, 1L);
        followersBuilder.and();
        followersBuilder.equal(DCSyncRRelationItemEntityInfo.isNewProperty, 1L);
        followersBuilder.and();


        Property<DCSyncRRelationItem> followersId = DCSyncRRelationItemEntityInfo.uuidProperty;
        QueryBuilder<DCSyncRelationItem> myRelationBuilder = fs.getRelationBox()
            .query();
        myRelationBuilder.equal(DCSyncRelationItemEntityInfo.relationTypeProperty, 2L);
        Query<DCSyncRelationItem> myRelationQuery = myRelationBuilder.build();
        Property<DCSyncRelationItem> followersFollowingId = DCSyncRelationItemEntityInfo.uuidProperty;
        // The follower uuid is checked against relationType 2 rows of the forward relation box,
        // the same subquery the visitor tip uses.
        followersBuilder.notIn(followersId, new PropertyQuery(myRelationQuery, followersFollowingId)
            .findLongs());
        followersBuilder.and();

        Query<DCUserInfo> followersUserQuery = fs.getUserBox()
            .query()
            .build();
        Property<DCUserInfo> followersUserId = DCUserInfoEntityInfo.uuidProperty;
        // The same follower uuid is checked against every uuid in the user box.
        followersBuilder.in(followersId, new PropertyQuery(followersUserQuery, followersUserId)
            .findLongs());

        Query<DCSyncRRelationItem> followersQuery = followersBuilder.build();
        // Same null guard as the visitor tip, for results that arrive after unbind.
        new ObjectBoxLiveData<>(followersQuery).observe(this, (Observer<List<DCSyncRRelationItem>>) list -> {
            if(entranceFollowers!=null){
                showRedDot(entranceFollowers, !ListUtils.isEmpty(list));
            }
        });
    }

    /**
     * QMUI moves the dot beside the title by editing its views' layout params in place; setting
     * them again makes the layout apply that once the entry has been laid out.
     */
    static void showRedDot(QMUICommonListItemView entrance, boolean show) {
        entrance.showRedDot(show);
        for (int i = 0; i < entrance.getChildCount(); i++) {
            entrance.getChildAt(i).setLayoutParams(entrance.getChildAt(i).getLayoutParams());
        }
    }

    /**
     * This runs on every lazy resume. HomeActivity observes getImManager().unreadCount and redraws
     * the message tab badge when it changes.
     */
    @Override
    public final void onLazyResume() {
        super.onLazyResume();
        UserSettingsManager.INSTANCE.getImManager().refreshUnreadCount();
    }

    /**
     * Routes by view id to the matching list screen, each hosted in ContainerActivity. Any other
     * id does nothing. The ids are the ones the ViewBinding attaches click listeners to.
     */
    @OnClick
    public void onEntranceClicked(View view) {
        if (view.getId() == R.id.btn_followers) {
            startActivity(QMUIFragmentActivity.intentOf(getContext(), ContainerActivity.class, FragmentFollowersList.class));
        } else if (view.getId() == R.id.btn_following) {
            startActivity(QMUIFragmentActivity.intentOf(getContext(), ContainerActivity.class, FragmentFollowingList.class));
        } else if (view.getId() == R.id.btn_friend) {
            startActivity(QMUIFragmentActivity.intentOf(getContext(), ContainerActivity.class, FragmentFriendsList.class));
        } else if(view.getId() == R.id.btn_visitor) {
            startActivity(QMUIFragmentActivity.intentOf(getContext(), ContainerActivity.class, FragmentVisitorList.class));
        }
    }
}
