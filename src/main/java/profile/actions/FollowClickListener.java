/*
 * Handles the follow button on a user profile. On your own profile it opens photo management
 * instead. On someone else's profile it either asks to undo an existing follow through a confirm
 * dialog wired to UnfollowConfirmListener, or records a new like relation via the sync module. A
 * new like that turns out mutual shows a match dialog whose chat button is handled by
 * MatchChatClickListener. A non-mutual one may prompt for an app rating, based on the shared
 * FragmentUserProfile.defaultFlag count.
 */
package profile.actions;

import android.content.Context;
import android.view.View;

import app.account2.SyncManager;
import app.profile.DialogHelper;
import app.util2.ResourceUtils;
import app.usersettings.UserSettingsManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.galbeto.core.entity.DCSyncRelationItem;
import com.galbeto.core.entity.DCUserInfo;
import com.galbeto.meetby.R;
import com.galbeto.meetby.common.frame.ContainerActivity;
import com.galbeto.meetby.common.widget.BaseTextView;
import com.galbeto.meetby.profile.FragmentUserProfile;
import com.galbeto.meetby.setting.FragmentPhotoManage;
import com.galbeto.pb.core.ProtocolCommon;
import com.galbeto.pb.core.ProtocolSync;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FollowClickListener implements View.OnClickListener {
    public final FragmentUserProfile profile;

    public FollowClickListener(FragmentUserProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        FragmentUserProfile profile = this.profile;
        int clickCount = FragmentUserProfile.defaultFlag;
        if (((ProfileViewModel) profile.viewModel).isSelf()) {
            FragmentUserProfile profile2 = this.profile;
            new FragmentPhotoManage();
            profile2.startActivity(QMUIFragmentActivity.intentOf(profile2.getContext(), ContainerActivity.class, FragmentPhotoManage.class));
            return;
        }

        FragmentUserProfile profile3 = this.profile;
        SyncManager syncManager = UserSettingsManager.INSTANCE.getSyncDataModule();
        long userId = ((ProfileViewModel) profile3.viewModel).userId;
        // A non-positive user id skips the relation lookup, so the click falls through to the
        // follow path.
        boolean isFollowed = false;
        if (userId > 0) {
            // relation type 1: the current user already follows this user
            DCSyncRelationItem relation = (DCSyncRelationItem) syncManager.getRelationBox().get(userId);
            isFollowed = relation != null && relation.relationType == 1;
        }
        if (isFollowed) {
            DialogHelper.showConfirm(profile3.getContext(), ResourceUtils.getString2(R.string.common_warning), ResourceUtils.getFormattedString(R.string.profile_relation_cancel_follow_tips, ((ProfileViewModel) profile3.viewModel).getDisplayName()), ResourceUtils.getString2(R.string.common_cancel), ResourceUtils.getString2(R.string.common_confirm), new UnfollowConfirmListener(profile3));
            return;
        }

        // The count is static and is incremented before the mutual check, so mutual follows also
        // raise it. Example: starting from 1, this follow makes it 2, and if the relation is not
        // mutual the rating request below fires.
        profile3.defaultFlag++;
        UserSettingsManager.INSTANCE.getSyncDataModule().updateRelation(((ProfileViewModel) profile3.viewModel).userId, ProtocolSync.UserRelationType.UserRelationTypeLike);
        // Refreshes the list and block state right after the relation change, so the page reflects
        // the new like before any dialog appears.
        profile3.adapter.notifyDataSetChanged();
        profile3.updateBlockedState();
        // When the sync module reports a mutual relation, the match dialog is shown and the method
        // returns before the rating check.
        boolean isMutualRelation = UserSettingsManager.INSTANCE.getSyncDataModule().isMutualRelation(((ProfileViewModel) profile3.viewModel).userId);
        if (isMutualRelation) {
            Context context = profile3.getContext();
            QMUIDialog.CustomDialogBuilder dialogBuilder = new QMUIDialog.CustomDialogBuilder(context);
            dialogBuilder.setLayout(R.layout.layout_user_match_view);
            QMUIDialog dialog = dialogBuilder.create();
            // The dialog is shown before the findViewById lookups below so that its custom layout
            // is in place when they run.
            dialog.show();

            QMUIRadiusImageView meAvatar = (QMUIRadiusImageView) dialog.findViewById(R.id.iv_me);
            QMUIRadiusImageView peerAvatar = (QMUIRadiusImageView) dialog.findViewById(R.id.iv_peer);
            BaseTextView tips = (BaseTextView) dialog.findViewById(R.id.tv_msg);
            QMUIRoundButton chatButton = (QMUIRoundButton) dialog.findViewById(R.id.btn_action);
            // The chat button closes this dialog and starts a private chat with the viewed user.
            chatButton.setOnClickListener(new MatchChatClickListener(profile3, dialog));
            tips.setText(ResourceUtils.getFormattedString(R.string.profile_match_msg, ((ProfileViewModel) profile3.viewModel).getDisplayName()));
            RequestManager requestManager = Glide.with(profile3);
            String sizedHeadUrl = ((ProfileViewModel) profile3.viewModel).userInfo == null ? null : ((ProfileViewModel) profile3.viewModel).userInfo.getSizedHeadUrl(ProtocolCommon.PictureSizeType.PicSizeTypeOriginal);
            // The placeholder is the male icon when user info is missing or gender equals 1, and
            // the female icon for any other gender value.
            RequestBuilder peerRequest = (RequestBuilder) requestManager.load(sizedHeadUrl).placeholder(((ProfileViewModel) profile3.viewModel).userInfo == null || ((ProfileViewModel) profile3.viewModel).userInfo.getGender() == 1 ? R.mipmap.ic_gender_male : R.mipmap.ic_gender_female);
            peerRequest.into(peerAvatar);
            RequestManager requestManager2 = Glide.with(profile3);
            DCUserInfo ownInfo = UserSettingsManager.INSTANCE.getUserInfo();
            // The same URL and placeholder rules apply to the signed-in user's own info for the
            // other avatar.
            String sizedHeadUrl2 = ownInfo == null ? null : ownInfo.getSizedHeadUrl(ProtocolCommon.PictureSizeType.PicSizeTypeOriginal);
            ((RequestBuilder) requestManager2.load(sizedHeadUrl2).placeholder(ownInfo == null || ownInfo.getGender() == 1 ? R.mipmap.ic_gender_male : R.mipmap.ic_gender_female)).into(meAvatar);
            return;
        }

        int clickCount2 = FragmentUserProfile.defaultFlag;
        // Re-reads the static count after the increment; a value of 2 or more asks the fragment to
        // request an app rating.
        if (clickCount2 >= 2) {
            profile3.requestAppRating(profile3.getActivity());
        }
    }
}
