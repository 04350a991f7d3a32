/*
 * Wraps the IM SDK's conversation fragment with a top bar, loads the chat partner's profile, and
 * on resume shows at most one of two dialogs. Non-gold members get a voice-only tip at most once
 * every three days; otherwise a photo-verification prompt opens when the partner requires it.
 * initView reads the conversation type and target from the embedded fragment found in onViewReady,
 * so onViewReady must run first. The partner profile goes to UserInfoLoadListener from cache and
 * then from a sync request. A message interceptor is set only between onStart and onStop.
 */
package com.galbeto.meetby.message;

import android.content.Context;
import android.view.View;

import app.profile.DialogHelper;

import butterknife.BindView;

import com.galbeto.core.entity.DCUserInfo;
import com.galbeto.meetby.R;
import com.galbeto.meetby.common.frame.BaseFragment;
import com.galbeto.meetby.common.frame.ContainerActivity;
import com.galbeto.meetby.setting.FragmentPhotoVerify;
import com.galbeto.pb.core.ProtocolUser;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

import app.account2.SyncManager;

import app.util2.ResourceUtils;

import app.usersettings.UserSettingsManager;

import conversation.BackClickListener;
import conversation.ClearConfirmListener;
import conversation.ConversationClickHandler;
import conversation.ConversationInterceptor;
import conversation.MoreClickListener;
import conversation.UserInfoLoadListener;

public class FragmentConversation extends BaseFragment {

    public static final int NONE = 0;

    @BindView(R.id.topbar)
    public QMUITopBarLayout topBarLayout;

    public MBFragmentConversation messageFragment;

    /**
     * Stays 0 for conversation types other than private and system, so the later isConfigOn checks
     * receive 0.
     */
    public long targetUserId = 0;

    /**
     * showVerifyDialog returns false while this is null.
     */
    public DCUserInfo userInfo = null;

    /**
     * Stays true while the verification dialog is open, so repeated resumes or send checks do not
     * stack dialogs.
     */
    public boolean verifyShowing = false;
    /**
     * Set once per fragment instance, so the voice-only dialog opens at most once per instance, on
     * top of the three-day limit.
     */
    public boolean voiceAlertShown = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_conversation;
    }

    @Override
    public void onViewReady() {
        // A null result here skips the partner lookup in initView and the voice-only check in
        // onLazyResume.
        messageFragment = (MBFragmentConversation) getParentFragmentManager()
                .findFragmentById(R.id.fg_conversation);
    }

    @Override
    public void initView() {
        if (messageFragment != null) {
            final Conversation.ConversationType type =
                    messageFragment.mMessageViewModel.getCurConversationType();

            if (type == Conversation.ConversationType.PRIVATE ||
                    type == Conversation.ConversationType.SYSTEM) {

                final String targetId = messageFragment.mMessageViewModel.getCurTargetId();

                targetUserId = UserSettingsManager.INSTANCE.getImManager().parseUserId(targetId);

                final SyncManager syncManager = UserSettingsManager.INSTANCE.getSyncDataModule();
                final long userId = targetUserId;
                final UserInfoLoadListener listener = new UserInfoLoadListener(this);

                // 先回调缓存中的用户信息，再请求更新
                final DCUserInfo cached = (DCUserInfo) syncManager.getUserBox().get(userId);
                if (cached != null) {
                    final ArrayList<DCUserInfo> cachedList = new ArrayList<>();
                    cachedList.add(cached);
                    listener.onUsersLoaded(cachedList);
                }

                final ArrayList<ProtocolUser.UserUpdateItem> items = new ArrayList<>();
                items.add(ProtocolUser.UserUpdateItem.newBuilder().setUuid(userId).setVersion(0L).build());
                syncManager.sendBatchUpdate(items, listener);
            }
        }

        // Replaced globally for RongIM and cleared again in onDestroy.
        RongIM.setConversationClickListener(new ConversationClickHandler(this));

        topBarLayout.addLeftBackImageButton().setOnClickListener(new BackClickListener(this));

        if (!UserSettingsManager.INSTANCE.isConfigOn(targetUserId)) {
            final QMUITopBar topBar = topBarLayout.getTopBar();
            final View moreView = topBar.addRightImageButton(R.mipmap.ic_more, R.id.id_top_bar_right);
            moreView.setOnClickListener(new MoreClickListener(this));
        }
    }

    @Override
    public void onLazyResume() {
        super.onLazyResume();

        // Showing the voice-only dialog clears this flag, so both dialogs never open in the same
        // resume.
        boolean shouldCheckVerified = true;

        // 弹框判定
        if (!voiceAlertShown
                && messageFragment != null
                && messageFragment.mMessageViewModel.getCurConversationType() != Conversation.ConversationType.SYSTEM
                && !UserSettingsManager.INSTANCE.isConfigOn(targetUserId)) {
            if (!UserSettingsManager.INSTANCE.isGoldMember()) {
                final long lastTime = UserSettingsManager.INSTANCE.getUserKv()
                        .getLong("voice_free_only_alert", 0);

                final long cost = System.currentTimeMillis() - lastTime;

                // 3 * 24 * 60 * 60 * 1000 is 259,200,000 ms, which fits in an int. With no stored
                // time, lastTime is 0 and cost is the full epoch time, so the dialog shows. Shown
                // two days ago, cost is 172,800,000 and the dialog is skipped. A stored time at or
                // after now gives cost <= 0, and the dialog shows again.
                if (cost <= 0 || cost >= (3 * 24 * 60 * 60 * 1000)) {
                    voiceAlertShown = true;

                    // The timestamp is written before the dialog opens, so the three-day window
                    // starts even if the user dismisses it.
                    UserSettingsManager.INSTANCE.getUserKv()
                            .putLong("voice_free_only_alert", System.currentTimeMillis());

                    DialogHelper.showConfirm(getContext(), null,
                            ResourceUtils.getString(R.string.message_free_msg_voice_only_tips),
                            ResourceUtils.getString(R.string.common_cancel),
                            ResourceUtils.getString(R.string.common_upgrade_now), new ClearConfirmListener(this));

                    shouldCheckVerified = false;
                }
            }
        }

        if (shouldCheckVerified) {
            showVerifyDialog();
        }
    }

    /** True when the target only talks to photo-verified users and this one is not: the prompt shows then. */
    public boolean isSendingRestricted() {
        return showVerifyDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        IMCenter.getInstance().setMessageInterceptor(new ConversationInterceptor(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        IMCenter.getInstance().setMessageInterceptor(null);
    }

    @Override
    public void onDestroy() {
        // Cleared before the superclass teardown so the global listener no longer references this
        // fragment.
        RongIM.setConversationClickListener(null);
        super.onDestroy();
    }

    /**
     * Returns true only when this call opened the dialog. A missing partner profile, a user who is
     * already photo-verified, or a dialog that is already open each return false with no side
     * effects.
     */
    public boolean showVerifyDialog() {
        if (userInfo == null) {
            return false;
        }

        if (UserSettingsManager.INSTANCE.isPhotoVerified()) {
            return false;
        }

        if (verifyShowing) {
            return false;
        }

        // Reset below when no dialog opens, so the flag stays true only while a dialog is showing.
        verifyShowing = true;

        final DCUserInfo info = userInfo;

        // 对方要求先完成照片认证
        if (info != null && info.getPbInfo() != null
                && (info.getPbInfo().getAbstract().getSyncAttribute() & 0x100) > 0) {
            DialogHelper.showConfirm(getContext(), null,
                    ResourceUtils.getString(R.string.message_verify_required_tips),
                    ResourceUtils.getString(R.string.common_cancel),
                    ResourceUtils.getString(R.string.setting_verify_now),
                    new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int pos) {
                            // Only position -1 opens photo verification; every click, whatever its
                            // position, resets the flag.
                            if (pos == -1) {
                                Context context = FragmentConversation.this.getContext();
                                new FragmentPhotoVerify();
                                context.startActivity(QMUIFragmentActivity.intentOf(context,
                                        ContainerActivity.class, FragmentPhotoVerify.class));
                            }

                            verifyShowing = false;
                        }
                    });

            return true;
        }

        verifyShowing = false;
        return false;
    }
}
