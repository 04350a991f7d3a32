package com.galbeto.meetby.home;

import android.util.SparseArray;
import android.view.KeyEvent;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import butterknife.BindView;

import com.galbeto.meetby.R;
import com.galbeto.meetby.common.frame.BaseActivity;
import com.galbeto.meetby.common.frame.BaseFragment;
import com.galbeto.meetby.profile.FragmentUserProfile;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;
import com.qmuiteam.qmui.arch.SwipeBackLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import chat.MessageTipsViewModel;

import app.account2.UiCallback;

import app.usersettings.UserSettingsManager;

import app.util2.AppUtils;
import app.util2.ResourceUtils;

/**
 * Main screen: a pager of four fragments under a tab bar whose message tab shows the unread count.
 */
public class HomeActivity extends BaseActivity implements QMUIBasicTabSegment.OnTabSelectedListener {

    public static final int DEFAULT_TAB = 0;

    @BindView(R.id.pager)
    public QMUIViewPager mViewPager;
    @BindView(R.id.tabs)
    public QMUITabSegment mTabSegment;

    public QMUITab meTab;
    public QMUITab browseTab;
    public QMUITab messageTab;
    public QMUITab usersTab;

    public SparseArray<BaseFragment> fragments;

    /**
     * getCount reads fragments, so this adapter must not be attached before initView fills the
     * array.
     */
    public QMUIFragmentPagerAdapter pagerAdapter = new QMUIFragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public final int getCount() {
            return fragments.size();
        }

        @Override
        public final QMUIFragment createFragment(int position) {
            return fragments.get(position);
        }
    };

    /**
     * Clears every badge, then shows the unread count on tab 2 unless tab 2 is the one selected.
     * Example: 5 unread with tabNum 0 puts 5 on tab 2; with tabNum 2, every badge is 0.
     */
    public final void refreshTabStyles(int tabNum) {
        for(int i = 0; i< mTabSegment.getTabCount(); i++){
            QMUITab item = mTabSegment.getTab(i);
            if(tabNum==i){
                item.setSignCount(0);
            } else {
                item.setSignCount(0);
                if(2 == i){ // 消息 Tab 显示未读数角标
                    int unReadMessageCount = UserSettingsManager.INSTANCE.getImManager()
                        .unreadCount
                        .getValue()
                        .intValue();
                    item.setSignCount(unReadMessageCount);
                }
            }
        }
        mTabSegment.notifyDataChanged();
    }

    @Override
    public final void initView() {
        // 手动设置 Tab 图标样式
        int iconTabBtnSize = QMUIDisplayHelper.dp2px(this, 30);
        QMUIBasicTabSegment mTabSegment = this.mTabSegment;
        // One builder makes all four tabs and only normalIcon changes between builds, so the
        // settings above apply to each tab.
        QMUITabBuilder builder = mTabSegment.tabBuilder();
        builder.setNormalIconSizeInfo(iconTabBtnSize, iconTabBtnSize);
        builder.setSelectedIconScale(1.1f);
        // The 13sp and 15sp values, in px, become the unselected and selected text sizes, whatever
        // the variable names say.
        int iconSpaceTop = QMUIDisplayHelper.sp2px(this, 13);
        int iconSpaceBottom = QMUIDisplayHelper.sp2px(this, 15);
        builder.setTextSize(iconSpaceTop, iconSpaceBottom);
        builder.setDynamicChangeIconColor(true);
        int iconColor = ResourceUtils.getColor2(R.color.app_color_theme);
        final int COLOR_NORMAL = ResourceUtils.getColor2(R.color.app_color_text_secondary);
        // Unselected items get the secondary text colour. Selected items use the theme colour.
        builder.setColor(COLOR_NORMAL, iconColor);
        builder.setNormalDrawable(getDrawable(R.mipmap.ic_tab_me));
        meTab = builder.build(this);

        builder.setNormalDrawable(getDrawable(R.mipmap.ic_tab_browse));
        browseTab = builder.build(this);

        builder.setNormalDrawable(getDrawable(R.mipmap.ic_tab_users));
        usersTab = builder.build(this);

        builder.setNormalDrawable(getDrawable(R.mipmap.ic_tab_message));
        messageTab = builder.build(this);

        // The add order sets the tab indices: browse 0, users 1, message 2, me 3. refreshTabStyles
        // hard-codes index 2 for the message tab.
        QMUIBasicTabSegment mTabSegment1 = this.mTabSegment;
        QMUITab item = browseTab;
        mTabSegment1.addTab(item);
        QMUITab item1 = usersTab;
        mTabSegment1.addTab(item1);
        QMUITab item2 = messageTab;
        mTabSegment1.addTab(item2);
        QMUITab item3 = meTab;
        mTabSegment1.addTab(item3);

        QMUIBasicTabSegment mTabSegment2 = this.mTabSegment;
        // addOnTabSelectedListener keeps the activity from being added twice.
        mTabSegment2.addOnTabSelectedListener(this);

        fragments = new SparseArray<>(4);
        long selfId = UserSettingsManager.INSTANCE.getUid();
        FragmentUserProfile fragment0 = new FragmentUserProfile();
        fragment0.userUuid = selfId;

        // Keys are pager positions 0 to 3. Position 2 must stay FragmentHomeMessage to match the
        // message tab.
        fragments.put(3, fragment0);
        fragments.put(0, new FragmentHomeInstant());
        fragments.put(1, new FragmentHomeBrowse());
        fragments.put(2, new FragmentHomeMessage());

        mViewPager.setAdapter(pagerAdapter);
        this.mTabSegment.setupWithViewPager(mViewPager, false);
    }

    @Override
    public final void initData() {
        new ViewModelProvider(this)
            .get(MessageTipsViewModel.class);
        UserSettingsManager.INSTANCE.userInfoLive.observe(this, new UiCallback(this, 7));

        UserSettingsManager settings = UserSettingsManager.INSTANCE;
        // Redraws the badges for the current selection whenever the unread count changes.
        settings.getImManager()
            .unreadCount
            .observe(this, (Observer<Integer>) unReadCount -> {
                refreshTabStyles(mTabSegment.getSelectedIndex());
            });
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public final void onTabSelected(int index) {
        // The refresh is skipped when the reported index is already the selected one, and while
        // notifyDataChanged selects the tab again (no selection yet): refreshing there would
        // rebind the tabs and drop that selection's colour.
        if(index!=mTabSegment.getSelectedIndex() && mTabSegment.getSelectedIndex()!=QMUIBasicTabSegment.NO_POSITION){
            refreshTabStyles(index);
        }
    }

    /**
     * When Back is pressed with an empty fragment back stack, the task is sent to the background.
     * If that returns false or throws, AppUtils.backHome is used instead. Returning true keeps the
     * activity from finishing.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键且没有回退栈时退到后台而不是关闭
        if (keyCode == KeyEvent.KEYCODE_BACK && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            try {
                if (!moveTaskToBack(false)) {
                    AppUtils.backHome(this);
                }
            } catch (Throwable e) {
                AppUtils.backHome(this);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onTabUnselected(int index) {

    }

    @Override
    public final void onTabReselected(int index) {

    }

    @Override
    public final void onDoubleTap(int index) {

    }

    @Override
    public final int y(SwipeBackLayout swipeBackLayout, SwipeBackLayout.d_2 edgeFlag, float moveFraction, float scrollFraction, float percent) {
        return 0;
    }
}
