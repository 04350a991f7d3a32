/*
 * Holds the profile page state for one user id: the cached DCUserInfo and the callback through
 * which the page's row list is published. loadPage saves the callback and asks the sync module to
 * fetch the user when no fresh local record exists. The two observers then store incoming user
 * info and rebuild the rows with updateMenuItems. Relation checks read the sync module's relation
 * box keyed by user id, and onCleared detaches both observers.
 */
package profile.actions;

import android.app.Application;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.gallery.PagedListViewModel;
import app.gallery.PagedListViewModel.LoadCallback;
import app.gallery.ResultCallback;
import app.gallery.UserNameFormatter;
import app.account2.SyncManager;
import app.usersettings.UserSettingsManager;
import app.util.ListUtils;

import com.galbeto.core.entity.DCSyncRelationItem;
import com.galbeto.core.entity.DCUserInfo;
import com.galbeto.pb.app.ProtocolAppSync;
import com.galbeto.pb.core.ProtocolUser;
import com.google.protobuf.Any;

import io.objectbox.android.ObjectBoxLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ProfileViewModel extends PagedListViewModel<ActionItem> {
    /**
     * Stays 0 until the caller assigns it; loadPage and the relation checks treat values of 0 or
     * less as no user.
     */
    public long userId = 0;
    public DCUserInfo userInfo = null;

    /**
     * Set by loadPage; updateMenuItems publishes nothing until both this and userInfo are present.
     */
    public LoadCallback<ActionItem> callback2;

    public ObjectBoxLiveData<DCUserInfo> userInfoLiveData;

    public Observer<List<DCUserInfo>> userListObserver = new Observer<List<DCUserInfo>>() {
        @Override
        public void onChanged(List<DCUserInfo> userInfos) {
            // An empty update keeps the previous user info; otherwise the first element is taken
            // as this user's record.
            if (ListUtils.isEmpty(userInfos)) {
                return;
            }

            userInfo = userInfos.get(0);
            updateMenuItems();
        }
    };

    public Observer<DCUserInfo> userInfoObserver = new Observer<DCUserInfo>() {
        @Override
        public void onChanged(DCUserInfo userInfo) {
            // Assigns even a null value, after which updateMenuItems stops publishing until info
            // arrives again.
            ProfileViewModel.this.userInfo = userInfo;
            updateMenuItems();
        }
    };

    public ProfileViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadPage(int skip, ResultCallback<ActionItem> callback) {
        callback2 = callback;
        // Publishes rows at once if user info is already known, so the list does not wait for the
        // network.
        updateMenuItems();

        SyncManager syncManager = UserSettingsManager.INSTANCE.getSyncDataModule();
        final long userId = this.userId;
        if (userId <= 0) {
            return;
        }

        DCUserInfo userInfo = (DCUserInfo) syncManager.getUserBox().get(userId);
        // A missing or stale local record triggers a one-item batch update for this uuid. The
        // result arrives later through the observers rather than here.
        if (userInfo == null || SyncManager.isStale(userInfo)) {
            ArrayList<ProtocolUser.UserUpdateItem> items = new ArrayList<>();
            items.add(ProtocolUser.UserUpdateItem.newBuilder().setUuid(userId).build());
            syncManager.sendBatchUpdate(items, null);
        }
    }

    public boolean isSelf() {
        return userId == UserSettingsManager.INSTANCE.getUid();
    }

    public boolean isSyncAttributeSet() {
        // For the signed-in user the answer comes from the account's photo verification flag
        // instead of the synced attributes.
        if (isSelf()) {
            return UserSettingsManager.INSTANCE.isPhotoVerified();
        }

        DCUserInfo userInfo = this.userInfo;
        // userInfo must be loaded for other users; a null value throws NullPointerException here.
        Objects.requireNonNull(userInfo);
        boolean attributeSet = false;
        try {
            // bit 4 of the synced attribute flags
            if ((userInfo.getPbInfo().getAbstract().getSyncAttribute() & 4) == 4) {
                attributeSet = true;
            }
        } catch (Throwable ignored) {}
        return attributeSet;
    }

    public boolean isFollowed() {
        SyncManager syncManager = UserSettingsManager.INSTANCE.getSyncDataModule();
        final long userId = this.userId;

        if (userId <= 0) {
            return false;
        }

        DCSyncRelationItem relation = (DCSyncRelationItem) syncManager.getRelationBox().get(userId);
        // A missing relation record yields false.
        return relation != null && relation.relationType == 2;
    }

    /** Whether the current user blocks this user (relation type 2). */
    public boolean isBlocked() {
        return isFollowed();
    }

    public void updateMenuItems() {
        if (callback2 == null || userInfo == null) {
            return;
        }

        // Rows 100, 101 and 103 are always present, and 102 is appended only for a non-blank
        // signature. The order is therefore 100, 101, 103, 102, and a blank signature gives three
        // rows.
        ArrayList<ActionItem> integerItems = new ArrayList<>();
        integerItems.add(new ActionItem(100));
        integerItems.add(new ActionItem(101));
        integerItems.add(new ActionItem(103));

        if (!ListUtils.isBlank(userInfo.getSignature())) {
            integerItems.add(new ActionItem(102));
        }

        ((ResultCallback<ActionItem>) callback2).onPageLoaded(true, integerItems, 0, false);
    }

    public ProtocolAppSync.AppUserInfoBasic getBasicInfo() {
        ProtocolAppSync.AppUserInfoBasic basicInfo = null;
        // Needs userInfo to be loaded. Scans the extension list for the first entry packing
        // AppUserInfoBasic; an entry that fails to unpack is skipped and the scan goes on.
        for (int i = 0, count = userInfo.getPbInfo().getExtendsCount(); i < count; ++i) {
            Any ex = userInfo.getPbInfo().getExtends(i);
            if (ex.is(ProtocolAppSync.AppUserInfoBasic.class)){
                try {
                    basicInfo = ex.unpack(ProtocolAppSync.AppUserInfoBasic.class);
                    break;
                } catch (Throwable ignored) {}
            }
        }

        if (basicInfo == null) {
            // With no usable entry an empty default message is returned, so callers never get
            // null.
            basicInfo = ProtocolAppSync.AppUserInfoBasic.newBuilder().build();
        }

        return basicInfo;
    }

    public CharSequence getDisplayName() {
        if (userInfo != null) {
            // The name is formatted from userId; userInfo only decides whether a name is produced
            // at all.
            return UserNameFormatter.formatDisplayName(userId);
        }

        return new SpannableString("");
    }

    @Override
    public void onCleared() {
        super.onCleared();

        // Detaches the observers so no further updates reach this cleared view model.
        UserSettingsManager.INSTANCE.userInfoLive.removeObserver(userInfoObserver);
        LiveData liveData = this.userInfoLiveData;
        // userInfoLiveData may never have been assigned, hence the null check before detaching.
        if (liveData != null) {
            liveData.removeObserver(userListObserver);
        }
    }
}
