/*
 * Shows one user's profile as a list of up to four row kinds: a header with photo banner, avatar,
 * relation button and privacy mask, a tag row of basic info, a signature row and a verification
 * row. Lazy init points the ProfileViewModel at the user, observing the account's live user for
 * one's own profile and an ObjectBox query for anyone else. convertToItems wraps each ActionItem
 * so its type becomes the row's view type, getItemView builds the matching view and convertItem
 * fills it from the view model. onResumeTask and updateBlockedState switch the top bar, the
 * blocked bar and the message button, and signature edits come back through an effect handler or
 * request code 10000, both saved under config key 3.
 */
package com.galbeto.meetby.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbeto.core.entity.DCSyncRelationItem;
import com.galbeto.core.entity.DCUserInfo;
import com.galbeto.core.entity.DCUserInfoEntityInfo;
import com.galbeto.meetby.R;
import com.galbeto.meetby.common.frame.PagedListFragment;
import com.galbeto.meetby.common.widget.BaseTextView;
import com.galbeto.meetby.setting.FragmentContentEdit;
import com.galbeto.pb.core.ProtocolCommon;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

import app.account.AccountManager;

import app.gallery.IndexedItem;
import app.gallery.PagedListViewModel;
import app.gallery.ProtoPreviewImage;

import app.account2.ChatManager;
import app.account2.SyncManager;

import app.profile.DialogHelper;
import app.profile.ProfileOptions;

import app.sync.Key;

import app.usersettings.UserSettingsManager;

import app.util2.ResourceUtils;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;
import io.objectbox.android.ObjectBoxLiveData;
import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import toast.CustomToast;

import profile.actions.AvatarClickListener;
import profile.actions.FollowClickListener;
import profile.actions.MessageClickListener;
import profile.actions.ProfileViewModel;
import profile.actions.RelationResultListener;
import profile.actions.SettingsClickListener;
import profile.actions.SignatureEditClickListener;
import profile.actions.BasicSettingClickListener;
import profile.actions.ActionItem;

import app.util.ListUtils;
import base.App;

/**
 * Acts as the header's listener: convertItem assigns this fragment to each ProfileHeaderView it
 * binds.
 */
public class FragmentUserProfile extends PagedListFragment implements ProfileHeaderView.ProfileHeaderListener {

    public static int defaultFlag;

    /**
     * Uuid of the profile being shown, read from the "key_user_uuid" argument. It is 0 when the
     * argument is absent, and it is compared with the account uid to tell one's own profile apart.
     */
    public long userUuid;
    /**
     * Text view inside the inflated bottom stub, looked up in initView and filled by
     * updateBlockedState with the blocked-user message.
     */
    public BaseTextView blockedTipsView;

    @Override
    public final void onAttach(Context context) {
        // Relies on setArguments having run before attach; otherwise userUuid is still 0 and no
        // handler is registered.
        super.onAttach(context);
        // The edit handler is only needed on one's own profile, where the signature can be
        // changed.
        if (userUuid > 0L && userUuid == UserSettingsManager.INSTANCE.getUid()) {
            registerEffectHandler(this, new com.qmuiteam.qmui.arch.effect.c_2() {
                @Override
                public final void a(final com.qmuiteam.qmui.arch.effect.a_2 arg) {
                    FragmentContentEdit.ContentHolder holder = (FragmentContentEdit.ContentHolder) arg;
                    UserSettingsManager.INSTANCE.saveConfig(3L, holder.content);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public final boolean d(com.qmuiteam.qmui.arch.effect.a_2 arg) {
                    FragmentContentEdit.ContentHolder holder = (FragmentContentEdit.ContentHolder) arg;
                    return true;
                }
            });
        }
    }

    @Override
    public final void setArguments(final Bundle arguments) {
        super.setArguments(arguments);
        // Null arguments leave userUuid unchanged, and a bundle without the key sets it to 0.
        if (arguments != null) {
            userUuid = arguments.getLong("key_user_uuid", 0L);
        }
    }

    @Override
    public final int getItemLayoutId() {
        // Rows are built in code by getItemView, so no layout resource is returned here.
        return 0;
    }

    @Override
    public final void onLazyInit() {
        super.onLazyInit();

        ProfileViewModel profileViewModel = ((ProfileViewModel) viewModel);
        long uid = userUuid;
        // userId is set before either branch so that isSelf and the ObjectBox query below both see
        // the target user.
        profileViewModel.userId = uid;
        // Own profile follows the account's live user; others are queried from the local store
        if (uid > 0L) {
            AccountManager accountManager = UserSettingsManager.INSTANCE;
            if (accountManager.getUid() == uid) {
                // observeForever is not tied to the fragment lifecycle, so the observer stays
                // registered until it is removed elsewhere.
                accountManager.userInfoLive.observeForever(profileViewModel.userInfoObserver);
                return;
            }
        }
        // Reached for other users and also when uid is 0 or negative. The query matches stored
        // DCUserInfo rows whose uuid equals userId, and the resulting ObjectBoxLiveData is kept on
        // the view model and observed through userListObserver.
        QueryBuilder<DCUserInfo> builder = UserSettingsManager.INSTANCE.getSyncDataModule().getUserBox().query();
        builder.equal(DCUserInfoEntityInfo.uuidProperty, profileViewModel.userId);
        Query query = builder.build();
        (profileViewModel.userInfoLiveData = new ObjectBoxLiveData<>(query)).observeForever(profileViewModel.userListObserver);
    }

    @Override
    public final void onResumeTask() {
        // Any Throwable, such as a null items value, is swallowed, so a failed update leaves the
        // screen as it was.
        try {
            ProfileViewModel profileViewModel = ((ProfileViewModel) viewModel);
            // Another user's loaded profile gets the name as title, the more button and the
            // blocked-state bar. Every other case, including another user with no rows yet, hides
            // the bottom bar, the more button and the message button. The title changes to "me"
            // only on one's own profile.
            if (profileViewModel.items.getValue().size() > 0 && !profileViewModel.isSelf()) {
                topBarLayout.setTitle(((ProfileViewModel) viewModel).getDisplayName().toString());
                // After initTopBar removes the right views on one's own profile this lookup finds
                // nothing, hence the null check.
                View rightView = topBarLayout.findViewById(R.id.id_top_bar_right);
                if (rightView != null) {
                    rightView.setVisibility(View.VISIBLE);
                }
                updateBlockedState();
            } else {
                if (profileViewModel.isSelf()) {
                    topBarLayout.setTitle(R.string.common_me);
                }
                if (bottomStub != null) {
                    bottomStub.setVisibility(View.GONE);
                }
                View rightView = topBarLayout.findViewById(R.id.id_top_bar_right);
                if (rightView != null) {
                    rightView.setVisibility(View.GONE);
                }
                if (btnFloat != null) {
                    btnFloat.setVisibility(View.GONE);
                }
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public final boolean isHomeBrowse() {
        return true;
    }

    @Override
    public final void convertItem(final BaseViewHolder holder, final IndexedItem data) {

        ActionItem actionItem = ((ActionItem) data.item);
        // Types 100 to 103 match the view types built in getItemView; each branch casts
        // holder.itemView to that view class.
        if (actionItem.type == 100) {
            ProfileHeaderView headerLayout = (ProfileHeaderView) holder.itemView;

            ArrayList<ProtoPreviewImage> images = new ArrayList<>();
            ProfileViewModel profilemodel = (ProfileViewModel) viewModel;
            if (profilemodel.userInfo != null && profilemodel.userInfo.getPbInfo() != null) {
                for (ProtocolCommon.PhotoObject photoObj : profilemodel.userInfo.getPbInfo().getSyncPublicAlbum().getItemListList()) {
                    // Others see only photos that are ready, while one's own profile sees every
                    // photo. For example, an album of three photos with one not ready gives three
                    // banner images to the owner and two to anyone else.
                    if (DCUserInfo.isPhotoReady(photoObj)
                            || (profilemodel.isSelf() && !DCUserInfo.isPhotoReady(photoObj))) {

                        // The file id is the image key, with -1 as the second constructor
                        // argument.
                        images.add(new ProtoPreviewImage(photoObj.getFileId(), -1, photoObj));
                    }
                }
            }

            headerLayout.bannerAdapter.setDatas(images);
            headerLayout.bannerAdapter.notifyDataSetChanged();
            headerLayout.listener = this;

            // The empty placeholder covers the banner when no photo qualified.
            if (ListUtils.isEmpty(images)) {
                headerLayout.bannerEmpty.setVisibility(View.VISIBLE);
            } else {
                headerLayout.bannerEmpty.setVisibility(View.GONE);
            }

            // The avatar URL stays null when no user info is loaded yet, so the gender placeholder
            // image is what remains shown.
            String avatarUrl = null;
            if (((ProfileViewModel) viewModel).userInfo != null) {
                avatarUrl = ((ProfileViewModel) viewModel).userInfo.getSizedHeadUrl(ProtocolCommon.PictureSizeType.PicSizeTypeOriginal);
            }
            // Gender 1 keeps the male placeholder and any other value picks the female one; with
            // no user info the male one stays.
            int defGenderAvatar = R.mipmap.ic_gender_male;
            if (((ProfileViewModel) viewModel).userInfo != null &&
                    ((ProfileViewModel) viewModel).userInfo.getGender() != 1) {
                defGenderAvatar = R.mipmap.ic_gender_female;
            }

            // The same isSyncAttributeSet flag drives the verified badge here and the
            // photo-verified state in the type 103 row.
            boolean isVerified = ((ProfileViewModel) viewModel).isSyncAttributeSet();
            AvatarClickListener avatarClickListener = new AvatarClickListener(this);
            ((RequestBuilder) ((RequestBuilder) Glide.with(headerLayout)
                    .load(avatarUrl)
                    .centerCrop())
                    .placeholder(defGenderAvatar))
                    .into(headerLayout.avatar);
            headerLayout.avatar.setOnClickListener(avatarClickListener);

            if (isVerified) {
                headerLayout.ivVerified.setVisibility(View.VISIBLE);
            } else {
                headerLayout.ivVerified.setVisibility(View.GONE);
            }

            CharSequence nickname = ((ProfileViewModel) viewModel).getDisplayName();
            boolean isMe = ((ProfileViewModel) viewModel).isSelf();
            // True when the public album holds a photo that is not ready yet
            boolean hasPendingPhoto = false;
            ProfileViewModel albumModel = (ProfileViewModel) viewModel;
            if (albumModel.userInfo != null && albumModel.userInfo.getPbInfo() != null) {
                for (ProtocolCommon.PhotoObject photoObj : albumModel.userInfo.getPbInfo().getSyncPublicAlbum().getItemListList()) {
                    if (!DCUserInfo.isPhotoReady(photoObj)) {
                        hasPendingPhoto = true;
                        break;
                    }
                }
            }
            SettingsClickListener settingsClickListener = new SettingsClickListener(this);
            headerLayout.tvName.setText(nickname);
            if (isMe) {
                // On one's own profile the alert icon appears only while some album photo is still
                // not ready.
                headerLayout.ivAlert.setVisibility(hasPendingPhoto ? View.VISIBLE : View.GONE);
                headerLayout.btnSetting.setVisibility(View.VISIBLE);
                headerLayout.btnSetting.setOnClickListener(settingsClickListener);

                // This mask setting is overwritten below; on one's own profile both privacy flags
                // are false, so the mask still ends up gone.
                headerLayout.tvEmptyTips.setVisibility(View.VISIBLE);
                headerLayout.privacyMaskContainer.setVisibility(View.GONE);
            } else {
                headerLayout.btnSetting.setVisibility(View.GONE);
                headerLayout.ivAlert.setVisibility(View.GONE);

                // INVISIBLE keeps the tips' space in the layout for other users, while hiding
                // them.
                headerLayout.tvEmptyTips.setVisibility(View.INVISIBLE);
            }

            // The button text goes down a chain: one's own profile gets "manage photo", a mutual
            // relation gets "friends", a stored relation of type 1 gets "following", and anything
            // else gets "follow". A single FollowClickListener handles every case.
            if (((ProfileViewModel) viewModel).isSelf()) {
                headerLayout.btnAction.setText(R.string.profile_manage_photo);
            } else {
                AccountManager accountManager = UserSettingsManager.INSTANCE;
                boolean isFollowing = accountManager.getSyncDataModule().isMutualRelation(((ProfileViewModel) viewModel).userId);
                if (isFollowing) {
                    headerLayout.btnAction.setText(R.string.profile_relation_friends);
                } else {
                    SyncManager syncManager = accountManager.getSyncDataModule();
                    long targetId = ((ProfileViewModel) viewModel).userId;
                    boolean followed;
                    // Non-positive ids skip the relation box lookup and count as not followed.
                    if (targetId <= 0L) {
                        followed = false;
                    } else {
                        DCSyncRelationItem relation = (DCSyncRelationItem) syncManager.getRelationBox().get(targetId);
                        followed = relation != null && relation.relationType == 1;
                    }
                    if (followed) {
                        headerLayout.btnAction.setText(R.string.profile_relation_following);
                    } else {
                        headerLayout.btnAction.setText(R.string.profile_relation_follow);
                    }
                }
            }
            headerLayout.btnAction.setOnClickListener(new FollowClickListener(this));

            boolean mRequireEmailVerified = false;
            // Bit 0x80 of the viewed user's sync attribute sets the email-verified requirement and
            // bit 0x40 the gold-member one; neither is checked on one's own profile. An attribute
            // of 0xC0 sets both.
            if (!((ProfileViewModel) viewModel).isSelf()
                    && ((ProfileViewModel) viewModel).userInfo != null
                    && ((ProfileViewModel) viewModel).userInfo.getPbInfo() != null
                    && (((ProfileViewModel) viewModel).userInfo.getPbInfo().getAbstract().getSyncAttribute() & 0x80) > 0) {
                mRequireEmailVerified = true;
            }
            boolean mRequireGoldMember = false;
            if (!((ProfileViewModel) viewModel).isSelf()
                    && ((ProfileViewModel) viewModel).userInfo != null
                    && ((ProfileViewModel) viewModel).userInfo.getPbInfo() != null
                    && (((ProfileViewModel) viewModel).userInfo.getPbInfo().getAbstract().getSyncAttribute() & 0x40) > 0) {
                mRequireGoldMember = true;
            }
            MessageClickListener messageClickListener = new MessageClickListener(this, mRequireGoldMember, mRequireEmailVerified);

            // The privacy mask is shown when at least one requirement is set.
            if (mRequireGoldMember || mRequireEmailVerified) {
                headerLayout.privacyMaskContainer.setVisibility(View.VISIBLE);
            } else {
                headerLayout.privacyMaskContainer.setVisibility(View.GONE);
            }

            // Gold is checked first, so with both bits set the mask shows the gold texts while the
            // listener still receives both flags.
            if (mRequireGoldMember) {
                headerLayout.ivPrivacy.setImageResource(R.mipmap.ic_profile_privacy_gold);
                headerLayout.tvPrivacyTitle.setText(R.string.profile_privacy_gold_only_title);
                headerLayout.tvPrivacyTips.setText(R.string.profile_privacy_gold_only_tips);
                headerLayout.btnPrivacyAction.setText(R.string.common_upgrade_now);
            } else if (mRequireEmailVerified) {
                headerLayout.ivPrivacy.setImageResource(R.mipmap.ic_profile_privacy_photo_verified);
                headerLayout.tvPrivacyTitle.setText(R.string.profile_privacy_verified_only_title);
                headerLayout.tvPrivacyTips.setText(R.string.profile_privacy_verified_only_tips);
                headerLayout.btnPrivacyAction.setText(R.string.common_verify_now);
            }
            // The privacy action button always gets the message listener, even while the mask is
            // hidden.
            headerLayout.btnPrivacyAction.setOnClickListener(messageClickListener);

        } else if (actionItem.type == 101) {
            ProfileItemTagInfoView itemView = ((ProfileItemTagInfoView) holder.itemView);
            String title = ResourceUtils.getString(R.string.profile_item_info);
            ProfileViewModel tagModel = ((ProfileViewModel) viewModel);
            ArrayList<String> tags = new ArrayList<>();
            // Unlike the header, this branch reads userInfo without a null check. The age tag is
            // always added; the other tags follow in a fixed order and are skipped when their
            // option lookup returns null.
            tags.add(ResourceUtils.getFormattedString(R.string.profile_age_format, Integer.valueOf(tagModel.userInfo.getAge())));
            // findOption takes a category number (1 gender, 2 height, 3 ethnicity, 6 religion, 4
            // drinking, 5 smoking) and the stored value.
            Key genderOption = ProfileOptions.findOption(1, tagModel.userInfo.getGender());
            if (genderOption != null) {
                tags.add(genderOption.name);
            }
            // Region is added only when the location text is not empty.
            String region = tagModel.userInfo.getLocationText();
            if (!ListUtils.isEmptyString(region)) {
                tags.add(region);
            }
            Key heightOption = ProfileOptions.findOption(2, tagModel.getBasicInfo().getHeight());
            if (heightOption != null) {
                tags.add(heightOption.name);
            }
            Key ethnicityOption = ProfileOptions.findOption(3, tagModel.getBasicInfo().getEthnicity());
            if (ethnicityOption != null) {
                tags.add(ethnicityOption.name);
            }
            Key religionOption = ProfileOptions.findOption(6, tagModel.getBasicInfo().getReligion());
            if (religionOption != null) {
                tags.add(religionOption.name);
            }
            Key drinkingOption = ProfileOptions.findOption(4, tagModel.getBasicInfo().getDrinking());
            if (drinkingOption != null) {
                tags.add(drinkingOption.name);
            }
            Key smokingOption = ProfileOptions.findOption(5, tagModel.getBasicInfo().getSmoking());
            if (smokingOption != null) {
                tags.add(smokingOption.name);
            }
            boolean isMe = ((ProfileViewModel) viewModel).isSelf();
            BasicSettingClickListener listener = new BasicSettingClickListener(this);

            itemView.tvTitle.setText(title);
            itemView.tgContainer.setTags(tags);
            // Taps are meant for the whole row: the tag listener is cleared and the tags are made
            // non-clickable. The row listener is set for other users as well, while the edit
            // button shows only on one's own profile.
            itemView.setOnClickListener(listener);
            itemView.tgContainer.setOnTagClickListener(null);
            itemView.tgContainer.setIsTagViewClickable(false);
            itemView.tgContainer.setChildHanderEvent(false);

            if (isMe) {
                itemView.btnEdit.setVisibility(View.VISIBLE);
            } else {
                itemView.btnEdit.setVisibility(View.GONE);
            }

        } else if (actionItem.type == 102) {
            ProfileSignItemView itemView = ((ProfileSignItemView) holder.itemView);
            // The listener stays null for other users, so setOnClickListener(null) below removes
            // any earlier click handling when a recycled view is rebound.
            SignatureEditClickListener listener = null;
            if (((ProfileViewModel) viewModel).isSelf()) {
                listener = new SignatureEditClickListener(this);
            }
            String title = ResourceUtils.getString(R.string.profile_item_signature);
            // The signature defaults to an empty string when user info is missing.
            String sign = "";
            if (((ProfileViewModel) viewModel).userInfo != null) {
                sign = ((ProfileViewModel) viewModel).userInfo.getSignature();
            }

            itemView.tvTitle.setText(title);
            itemView.tvSign.setOnClickListener(listener);
            if (listener != null) {
                // Only one's own profile gets the text built with the edit-tail icon, using a 10dp
                // value; others see the plain signature.
                CharSequence spannable = App.createSpannable(false, QMUIDisplayHelper.dpToPx(10), sign, App.resources.getDrawable(R.mipmap.ic_profile_edit_tail), null);
                itemView.tvSign.setText(spannable);
            } else {
                itemView.tvSign.setText(sign);
            }

        } else if (actionItem.type == 103) {
            ProfileItemVerifyView itemView = ((ProfileItemVerifyView) holder.itemView);
            // Clicks are handled only on one's own profile; other users get a null listener.
            ProfileVerifyClickAdapter listener = null;
            if (((ProfileViewModel) viewModel).isSelf()) {
                listener = new ProfileVerifyClickAdapter(this);
            }

            boolean isMe = ((ProfileViewModel) viewModel).isSelf();
            // The email state comes from hasAttributeFlagOne and the photo state from
            // isSyncAttributeSet, and these set the icons for every viewer.
            boolean emailVerified = ((ProfileViewModel) viewModel).userInfo.hasAttributeFlagOne();
            boolean hasPhoto = ((ProfileViewModel) viewModel).isSyncAttributeSet();
            boolean hasNewVerifiedPhoto = false;
            if (((ProfileViewModel) viewModel).isSelf()) {
                hasNewVerifiedPhoto = UserSettingsManager.INSTANCE.isPhotoUnverified();
            }
            int emailVerifyIcon = emailVerified ? R.mipmap.ic_email_verified : R.mipmap.ic_email_not_verified;
            int photoVerifyIcon = hasPhoto ? R.mipmap.ic_photo_verified : R.mipmap.ic_photo_not_verified;
            itemView.btnEmailVerify.setCompoundDrawablesWithIntrinsicBounds(emailVerifyIcon, 0, 0, 0);
            itemView.btnPhotoVerify.setCompoundDrawablesWithIntrinsicBounds(photoVerifyIcon, 0, 0, 0);

            int photoVerifyText = R.string.profile_photo_verified;
            int emailVerifyText = R.string.profile_email_verified;
            if (isMe) {
                if (!emailVerified) {
                    emailVerifyText = R.string.profile_my_email_not_verified;
                }
                if (!hasPhoto) {
                    photoVerifyText = R.string.profile_my_photo_not_verified;
                }
                // A pending photo replaces the photo text last. So one's own profile with no
                // verified photo but one pending shows the pending text next to the not-verified
                // icon.
                if (hasNewVerifiedPhoto) {
                    photoVerifyText = R.string.profile_photo_verify_pending;
                }
            } else {
                if (!emailVerified) {
                    emailVerifyText = R.string.profile_email_not_verified;
                }
                if (!hasPhoto) {
                    photoVerifyText = R.string.profile_photo_not_verified;
                }
            }
            itemView.btnPhotoVerify.setText(photoVerifyText);
            itemView.btnEmailVerify.setText(emailVerifyText);
            itemView.listener = listener;
        }
    }

    @Override
    public final ArrayList convertToItems(List data) {
        // Null data yields an empty list rather than null.
        ArrayList lists = new ArrayList<>();
        if (data != null) {
            // The item's type becomes the view type convertItem and getItemView switch on. The
            // third argument counts up from 100, so three items get 100, 101 and 102.
            int index = 100;
            for (ActionItem dat : (List<ActionItem>) data) {
                IndexedItem item = new IndexedItem<>(dat.type, dat, index);
                index++;
                lists.add(item);
            }
        }
        return lists;
    }


    @Override
    public final View getItemView(final int viewType) {

        // The header has a fixed height of 335dp; the other rows wrap their content.
        if (viewType == 100) {
            ProfileHeaderView headerView = new ProfileHeaderView(getContext());
            headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dpToPx(335)));
            return headerView;
        }
        if (viewType == 101) {
            ProfileItemTagInfoView itemView = new ProfileItemTagInfoView(getContext());
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return itemView;
        }
        if (viewType == 102) {
            ProfileSignItemView itemView = new ProfileSignItemView(getContext());
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return itemView;
        }
        if (viewType == 103) {
            ProfileItemVerifyView itemView = new ProfileItemVerifyView(getContext());
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return itemView;
        }

        // A view type other than 100 to 103 gets no view.
        return null;
    }

    @Override
    public final void showEmptyTips() {
        super.showEmptyTips();
    }

    @Override
    public final PagedListViewModel createViewModel() {
        // ViewModelProvider scoped to this fragment returns the same ProfileViewModel across
        // calls, which every cast of viewModel in this class relies on.
        return (ProfileViewModel) new ViewModelProvider(this).get(ProfileViewModel.class);
    }

    @Override
    public final void initTopBar() {
        super.initTopBar();
        // The more button is registered under id_top_bar_right, the id onResumeTask uses to show
        // or hide it.
        View rightView = topBarLayout.addRightImageButton(R.mipmap.ic_more, R.id.id_top_bar_right);
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Context context = getContext();
                ArrayList<Key> options = new ArrayList<>(2);

                Key key = new Key();
                // The first option toggles between block (1001) and unblock (1002) based on the
                // current state; report (1000) is always second. RelationResultListener receives
                // the picked key.
                if (((ProfileViewModel) viewModel).isBlocked()) {
                    key.id = 1002;
                    key.name = ResourceUtils.getString(R.string.common_unblock);
                } else {
                    key.id = 1001;
                    key.name = ResourceUtils.getString(R.string.common_block);
                }
                options.add(key);

                Key reportKey = new Key();
                reportKey.id = 1000;
                reportKey.name = ResourceUtils.getString(R.string.common_report);
                options.add(reportKey);

                DialogHelper.showOptionPicker(context, options, new RelationResultListener(FragmentUserProfile.this));
            }
        });

        // Removing the views here means the later lookups by id return null on one's own profile.
        if (((ProfileViewModel) viewModel).isSelf()) {
            // Own profile shows no right-side actions
            topBarLayout.removeAllRightViews();
        }
    }

    @Override
    public final void initView() {
        super.initView();

        // The bottom stub is inflated once with the profile layout so that blockedTipsView can be
        // found, then hidden until updateBlockedState shows it.
        bottomStub.setLayoutResource(R.layout.layout_stub_profile_bottom);
        bottomStub.inflate();
        blockedTipsView = (BaseTextView) findView(R.id.tv_text);
        bottomStub.setVisibility(View.GONE);

        btnFloat.setImageResource(R.mipmap.ic_messages);
        btnFloat.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChatManager im = UserSettingsManager.INSTANCE.getImManager();
                FragmentActivity activity = getActivity();
                // Starts a private chat with the IM id built from userUuid; no title is passed.
                RongIM.getInstance().startPrivateChat(activity, im.buildImUserId(userUuid), null);
            }
        });
    }

    /**
     * Called from onResumeTask only for another user's loaded profile. The blocked bar and the
     * message button are shown in turn, never together.
     */
    public final void updateBlockedState() {
        boolean isBlocked = ((ProfileViewModel) viewModel).isBlocked();
        if (isBlocked) {
            bottomStub.setVisibility(View.VISIBLE);
            // The blocked message is formatted with the user's display name.
            blockedTipsView.setText(ResourceUtils.getFormattedString(R.string.profile_user_blocked_tips,
                    ((ProfileViewModel) viewModel).getDisplayName()));
            btnFloat.setVisibility(View.GONE);
        } else {
            bottomStub.setVisibility(View.GONE);
            btnFloat.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // resultCode is not checked; the text is saved whenever data is present and the profile is
        // one's own.
        if (requestCode == 10000) {
            AccountManager accountManager = UserSettingsManager.INSTANCE;
            if (userUuid == accountManager.getUid() && data != null) {
                accountManager.saveConfig(3L, data.getStringExtra("key_content_edit"));
                adapter.notifyDataSetChanged();
            }
        } else {
            // Every request code except 10000 goes to the parent class.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The dialog and loading indicator are always dismissed first. Code 0 refreshes the list and
     * shows the success toast only while an adapter exists. A failure shows the response's error
     * message, or the generic failure text when it has none.
     */
    public static void handleEmailVerifyResult(FragmentUserProfile fragment, QMUIBaseDialog popupDialog, ProtocolCommon.RspRet rsp) {
        if (popupDialog != null) {
            popupDialog.dismiss();
        }
        fragment.dismissLoading();

        // A null response takes the failure branch and gets the generic failure text.
        if (rsp != null && rsp.getRetCode() == 0) {
            RecyclerView.Adapter listAdapter = fragment.adapter;
            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
                CustomToast.success(fragment.getContext(), R.string.setting_email_verify_success_tips).show();
            }
        } else {
            String errorMsg = ResourceUtils.getString(R.string.common_operation_failed);
            if (rsp != null && !ListUtils.isEmptyString(rsp.getErrorMsg())) {
                errorMsg = rsp.getErrorMsg();
            }
            Context context = fragment.getContext();
            // The failure toast uses the clear icon, the error color and the default text color.
            CustomToast.custom(context, errorMsg, AppCompatResources.getDrawable(context, R.drawable.ic_clear_white_24dp),
                    ContextCompat.getColor(context, R.color.errorColor), ContextCompat.getColor(context, R.color.defaultTextColor), 0).show();
        }
    }
}
