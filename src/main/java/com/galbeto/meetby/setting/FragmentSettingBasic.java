/*
 * A settings screen lists the user's basic profile fields as rows keyed by numeric item ids and
 * opens an editor for each one. buildItems fixes the row order. applyDividerStyle reads the
 * current DCUserInfo, plus its AppUserInfoBasic extension, to fill each row's label and value.
 * onItemClick opens the matching dialog, picker, sheet or child fragment. Edits come back through
 * callback objects, the avatar upload chain and the two effect handlers registered in onAttach.
 * Each path ends by refreshing the adapter, so applyDividerStyle runs again against the updated
 * UserSettingsManager state.
 */
package com.galbeto.meetby.setting;

import app.account.AccountManager;
import app.account.PhotoSyncFunction;
import app.ui.callbacks.SettingBasicDateCallback;
import app.ui.callbacks.SettingBasicTextHolder;
import app.ui.callbacks.SettingBasicSelectCallback;
import app.account2.UiCallback;
import app.callback.ResultDispatcher;
import app.gallery.IndexedItem;
import app.gallery.LocationEffect;
import app.util.ListUtils;
import app.profile.InputLengthWatcher;
import app.profile.DialogHelper;
import app.profile.NameChangeConfirmListener;
import app.profile.OptionSelectHandler;
import app.profile.ProfileOptions;
import app.profile.SimpleDismissListener;
import app.sync.Key;
import app.usersettings.UserSettingsManager;
import app.util2.ResourceUtils;
import app.util2.UriUtils;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galbeto.core.entity.DCUserInfo;
import com.galbeto.meetby.R;
import com.galbeto.meetby.account.FragmentLocationChoose;
import com.galbeto.pb.app.ProtocolAppSync;
import com.galbeto.pb.core.ProtocolCommon;
import com.google.protobuf.Any;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.rxjava.rxlife.RxLife;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FragmentSettingBasic extends FragmentSettingBase {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Static result handler for an update request. It closes the loading dialog first on both
     * paths. A retCode of 0 means success and only refreshes the list, so the rows re-read the
     * saved values. Any other code, or a null response, shows a toast with the server's error
     * message, or with null when that message is blank or there is no response.
     */
    public static void handleUpdateResult(FragmentSettingBasic fragment, ProtocolCommon.RspRet rspRet) {
        fragment.dismissLoading();
        if (rspRet != null && rspRet.getRetCode() == 0) {
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            }
        } else {
            fragment.showToast(rspRet != null && !ListUtils.isBlank(rspRet.getErrorMsg()) ? rspRet.getErrorMsg() : null);
        }
    }

    /**
     * Scans the user's packed Any extensions and returns the first one that unpacks as
     * AppUserInfoBasic. An unpack failure is swallowed and the scan moves on to the next entry.
     * With no match it returns an empty default instance, so callers never get null and simply
     * read default field values.
     */
    public static ProtocolAppSync.AppUserInfoBasic getBasicInfo(DCUserInfo userInfo) {
        int count = userInfo.getPbInfo().getExtendsCount();
        ProtocolAppSync.AppUserInfoBasic basic = null;
        for (int index = 0; index < count; index++) {
            Any any = userInfo.getPbInfo().getExtends(index);
            if (any.is(ProtocolAppSync.AppUserInfoBasic.class)) {
                try {
                    basic = any.unpack(ProtocolAppSync.AppUserInfoBasic.class);
                    break;
                } catch (Throwable ex) {
                }
            }
        }
        if (basic == null) {
            basic = ProtocolAppSync.AppUserInfoBasic.newBuilder().build();
        }
        return basic;
    }


    @Override
    public final List<IndexedItem<Object>> buildItems() {
        List<IndexedItem<Object>> items = new ArrayList<>();
        items.add(new IndexedItem(102, null, 1008L));
        items.add(new IndexedItem(102, null, 1009L));
        items.add(new IndexedItem(102, null, 1018L));
        items.add(new IndexedItem(102, null, 1010L));
        items.add(new IndexedItem(102, null, 1011L));

        items.add(new IndexedItem(102, null, 1012L));
        items.add(new IndexedItem(102, null, 1013L));
        items.add(new IndexedItem(102, null, 1014L));
        items.add(new IndexedItem(102, null, 1015L));
        items.add(new IndexedItem(102, null, 1016L));

        items.add(new IndexedItem(102, null, 1017L));
        return items;
    }

    @Override
    public final void setupTopBar() {
        super.setupTopBar();
        topBar.setTitle(R.string.setting_item_name_edit_basic_info);
    }

    @Override
    public final void applyDividerStyle(QMUICommonListItemView itemView, IndexedItem<Object> item) {
        super.applyDividerStyle(itemView, item);

        String detail = null;
        long id = item.id;
        AccountManager manager = UserSettingsManager.INSTANCE;

        DCUserInfo userInfo = manager.getUserInfo();

        if (1008L == id) {
            detail = userInfo.getSizedHeadUrl(ProtocolCommon.PictureSizeType.PicSizeTypeMiddle);
        } else if (1009L == id) {
            detail = userInfo.getName2();
        } else if (1018L == id) {
            // The option-type codes used here (1 gender, 2 height, 3 ethnicity, 6 religion, 4
            // drinking, 5 smoking) must stay the same as the ones passed to showOptionSheet in
            // onItemClick, or a stored value will be looked up in the wrong list. When findOption
            // finds no match, the row is left without a value.
            Key key = ProfileOptions.findOption(1, userInfo.getGender());
            if (key != null) {
                detail = key.name;
            }
        } else if (1010L == id) {
            // A birthday of 0 counts as unset and leaves the row empty. The stored value is in
            // seconds and is scaled to milliseconds for formatting, so 86400 becomes 86400000.
            if (userInfo.getBirthday() != 0) {
                detail = ListUtils.formatDate(userInfo.getBirthday() * 1000L);
            }
        } else if (1011L == id) {
            detail = userInfo.getLocationText();
        } else if (1012L == id) {
            Key key = ProfileOptions.findOption(2, getBasicInfo(userInfo).getHeight());
            if (key != null) {
                detail = key.name;
            }
        } else if (1013L == id) {
            Key key = ProfileOptions.findOption(3, getBasicInfo(userInfo).getEthnicity());
            if (key != null) {
                detail = key.name;
            }
        } else if (1014L == id) {
            Key key = ProfileOptions.findOption(6, getBasicInfo(userInfo).getReligion());
            if (key != null) {
                detail = key.name;
            }
        } else if (1015L == id) {
            Key key = ProfileOptions.findOption(4, getBasicInfo(userInfo).getDrinking());
            if (key != null) {
                detail = key.name;
            }
        } else if (1016L == id) {
            Key key = ProfileOptions.findOption(5, getBasicInfo(userInfo).getSmoking());
            if (key != null) {
                detail = key.name;
            }
        } else if (1017L == id) {
            detail = userInfo.getSignature();
        }

        // Every row starts with accessory type 1; the avatar branch below switches its own row to
        // 3.
        itemView.setAccessoryType(1);

        // A row with no value gets red text and a filled row gets the theme colour, so missing
        // profile fields stand out.
        if (ListUtils.isBlank(detail)) {
            itemView.getTextView().setTextColor(ResourceUtils.getColor2(R.color.qmui_config_color_red));
        } else {
            itemView.getTextView().setTextColor(ResourceUtils.getColor2(R.color.app_color_theme));
        }

        if (1008L == item.id) {
            itemView.setText(ResourceUtils.getString2(R.string.setting_item_name_avatar));
            itemView.setAccessoryType(3);

            // A 38dp square thumbnail with 2dp corners is loaded from the head URL. The
            // placeholder depends on gender: value 2 picks the female icon and anything else picks
            // the male one.
            QMUIRadiusImageView imageView = new QMUIRadiusImageView(getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(QMUIDisplayHelper.dpToPx(38), QMUIDisplayHelper.dpToPx(38)));
            imageView.setCornerRadius(QMUIDisplayHelper.dpToPx(2));
            Glide.with(getContext())
                    .load(detail)
                    .placeholder(2 == manager.getUserInfo().getGender() ? R.mipmap.ic_gender_female : R.mipmap.ic_gender_male)
                    .into(imageView);

            // the custom accessory container only exists for accessory type 3
            if (itemView.getAccessoryType() == 3) {
                itemView.addAccessoryCustomView(imageView);
            }

        } else if (1009L == item.id) {
            itemView.setText(ResourceUtils.getString2(R.string.setting_item_name_username));
            itemView.setDetailText(detail);
        } else if (1018L == item.id) {
            itemView.setText(ResourceUtils.getString2(R.string.setting_item_name_gender));
            itemView.setDetailText(detail);
        } else if (1010L == item.id) {
            itemView.setText(ResourceUtils.getString2(R.string.setting_item_name_birthday));
            itemView.setDetailText(detail);
        } else if (1011L == item.id) {
            itemView.setText(ResourceUtils.getString2(R.string.setting_item_name_location));
            itemView.setDetailText(detail);
        } else if (1012L == item.id) {
            itemView.setText(ResourceUtils.getString2(R.string.setting_item_name_height));
            itemView.setDetailText(detail);
        } else if (1013L == item.id) {
            itemView.setText(ResourceUtils.getString2(R.string.setting_item_name_ethnicity));
            itemView.setDetailText(detail);
        } else if (1014L == item.id) {
            itemView.setText(ResourceUtils.getString2(R.string.setting_item_name_religion));
            itemView.setDetailText(detail);
        } else if (1015L == item.id) {
            itemView.setText(ResourceUtils.getString2(R.string.setting_item_name_drinking));
            itemView.setDetailText(detail);
        } else if (1016L == item.id) {
            itemView.setText(ResourceUtils.getString2(R.string.setting_item_name_smoking));
            itemView.setDetailText(detail);
        } else if (1017L == item.id) {
            itemView.setOrientation(0);
            itemView.setText(ResourceUtils.getString2(R.string.setting_item_name_signature));
            itemView.setDetailText(detail);
        }
    }

    @Override
    public final void onItemClick(IndexedItem<Object> item, int position) {
        if (1008L == item.id) {
            choosePhotoSource();
        } else if (1009L == item.id) {
            String userName =  UserSettingsManager.INSTANCE.getUserInfo().getName2();
            Context context = getContext();
            String title = ResourceUtils.getString2(R.string.setting_user_name_title);
            String hint = ResourceUtils.getString2(R.string.setting_user_name_hint);
            // The current name is handed to the callback and also pre-fills the input through
            // setDefaultText.
            SettingBasicTextHolder callback = new SettingBasicTextHolder(this, userName);
            // The confirm action is created before the builder is configured because both
            // NameChangeConfirmListener and InputLengthWatcher need a reference to it. Input is
            // capped at 20 characters.
            DialogHelper.MaxLengthEditBuilder builder = new DialogHelper.MaxLengthEditBuilder(context);
            QMUIDialogAction confirmAction = new QMUIDialogAction(ResourceUtils.getString2(R.string.common_confirm));
            confirmAction.prop(QMUIDialogAction.ACTION_PROP_POSITIVE);
            confirmAction.onClick(new NameChangeConfirmListener(builder, callback));
            InputLengthWatcher watcher = new InputLengthWatcher(confirmAction, 0);
            builder.maxLength = 20;
            builder.setTitle(title);
            // the shared "default" skin manager
            builder.setSkinManager(QMUISkinManager.defaultInstance(context));
            builder.setPlaceholder(hint);
            builder.setInputType(InputType.TYPE_CLASS_TEXT);
            builder.setDefaultText(userName);
            builder.addAction(ResourceUtils.getString2(R.string.common_cancel), new SimpleDismissListener());
            builder.addAction(confirmAction);
            builder.setTextWatcher(watcher);
            builder.create().show();
        } else if (1018L == item.id) {
            // Each sheet pairs an option type with a field code for SettingBasicSelectCallback:
            // gender 1/1, height 2/500, ethnicity 3/501, religion 6/502, drinking 4/504, smoking
            // 5/503. The two numbers are not in step, so change them only in pairs.
            showOptionSheet(1, 1L, ResourceUtils.getString2(R.string.setting_item_name_gender));
        } else if (1010L == item.id) {
            // The current birthday, in seconds with 0 meaning unset, seeds the picker;
            // SettingBasicDateCallback receives the chosen date.
            long birthday = UserSettingsManager.INSTANCE.getUserInfo().getBirthday();
            DialogHelper.showDatePicker(getContext(), birthday, new SettingBasicDateCallback(this));
        } else if (1011L == item.id) {
            // A location picked there is applied by the LocationEffect handler registered in
            // onAttach, not here.
            startFragment(new FragmentLocationChoose());
        } else if (1012L == item.id) {
            showOptionSheet(2, 500L, ResourceUtils.getString2(R.string.setting_item_name_height));
        } else if (1013L == item.id) {
            showOptionSheet(3, 501L, ResourceUtils.getString2(R.string.setting_item_name_ethnicity));
        } else if (1014L == item.id) {
            showOptionSheet(6, 502L, ResourceUtils.getString2(R.string.setting_item_name_religion));
        } else if (1015L == item.id) {
            showOptionSheet(4, 504L, ResourceUtils.getString2(R.string.setting_item_name_drinking));
        } else if (1016L == item.id) {
            showOptionSheet(5, 503L, ResourceUtils.getString2(R.string.setting_item_name_smoking));
        } else if (1017L == item.id) {
            // The current signature pre-fills the editor through key_content_edit. The edited text
            // is saved by the ContentHolder handler registered in onAttach.
            Bundle bundle = new Bundle();
            bundle.putString("key_title", ResourceUtils.getString2(R.string.setting_item_name_signature));
            bundle.putString("key_hint", ResourceUtils.getString2(R.string.setting_signature_hint));
            bundle.putString("key_content_edit", UserSettingsManager.INSTANCE.getUserInfo().getSignature());
            FragmentContentEdit fragmentEdit = new FragmentContentEdit();
            fragmentEdit.setArguments(bundle);
            startFragment(fragmentEdit);
        }
    }

    @Override
    public final void setImageUri(Uri uri) {
        // Both the gallery result and the camera result feed the same upload path.
        uploadAvatar(uri);
    }

    @Override
    public final void onImageCaptured(Uri fileUri) {
        uploadAvatar(fileUri);
    }

    /**
     * Returns silently when the Uri cannot be turned into a file; this happens before the loading
     * dialog appears, so nothing is left open. The single file is uploaded as a public picture,
     * and PhotoSyncFunction maps the response against the manager. RxLife ties the subscription to
     * this fragment's lifecycle. Success goes to UiCallback and errors to ResultDispatcher.
     */
    public final void uploadAvatar(Uri fileUri) {
        Context context = getContext();
        File file = UriUtils.getFileFromUri(context, fileUri);
        if (file == null) {
            return;
        }
        showLoadingDialog();
        UserSettingsManager manager = UserSettingsManager.INSTANCE;

        ArrayList<File> files = new ArrayList<>();
        files.add(file);
        Observable request = manager.getAccountModule().uploadImages(files, ProtocolCommon.PictureCategoryType.PictureCategoryTypePublic);
        PhotoSyncFunction function = new PhotoSyncFunction(manager);
        Observable mapped = request.map(function);

        RxLife.as(this).apply(mapped)
                .subscribe(new UiCallback(this, 9), new ResultDispatcher(this, 10));
    }

    /**
     * Builds a bottom list sheet from a copy of the options for optionType. OptionSelectHandler
     * gets the same list the rows were added from, so row order and list order line up.
     */
    public final void showOptionSheet(int optionType, long field, String name) {
        ArrayList options = ProfileOptions.copyOptions(optionType);
        Context context = getContext();
        SettingBasicSelectCallback callback = new SettingBasicSelectCallback(this, field);
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(context);
        for (Key option : (ArrayList<Key>) options) {
            String optionName = option.name;
            // The option name serves as both the row text and its tag.
            builder.addItem(optionName, optionName);
        }
        builder.setTitle(name);
        builder.setOnSheetItemClickListener(new OptionSelectHandler(callback, options));

        // The sheet cannot be dragged closed; a row or a tap outside closes it.
        QMUIBottomSheet sheet = builder.build();
        sheet.getBehavior().setAllowDrag(false);
        sheet.show();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        registerEffectHandler(this, new com.qmuiteam.qmui.arch.effect.c_2() {

            @Override
            public final void a(com.qmuiteam.qmui.arch.effect.a_2 effect) {
                FragmentContentEdit.ContentHolder effect1 = (FragmentContentEdit.ContentHolder) effect;
                // The edited signature is saved under config key 3, then the list is refreshed so
                // the signature row shows the new text.
                UserSettingsManager.INSTANCE.saveConfig(3L, effect1.content);
                RecyclerView.Adapter adapter = FragmentSettingBasic.this.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public final boolean d(com.qmuiteam.qmui.arch.effect.a_2 effect) {
                FragmentContentEdit.ContentHolder effect1 = (FragmentContentEdit.ContentHolder) effect;
                // Returns true for every effect it receives.
                return true;
            }
        });

        registerEffectHandler(this, new com.qmuiteam.qmui.arch.effect.c_2() {
            @Override
            public final void a(com.qmuiteam.qmui.arch.effect.a_2 effect) {
                ProtocolCommon.Location location1 = ((LocationEffect) effect).location;
                // A null location is ignored. Otherwise it is saved as sync message 2 and the rows
                // are redrawn.
                if (location1 != null) {
                    UserSettingsManager.INSTANCE.saveSyncMessage(2L, location1);
                    RecyclerView.Adapter adapter = FragmentSettingBasic.this.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public final boolean d(com.qmuiteam.qmui.arch.effect.a_2 effect) {
                ProtocolCommon.Location location1 = ((LocationEffect) effect).location;
                // Returns true only for a non-null location that DCUserInfo.hasCountry accepts.
                return location1 != null && DCUserInfo.hasCountry(location1);
            }
        });
    }
}
