package com.galbeto.meetby.setting;

import app.account.AccountManager;
import app.account.PhotoSyncFunction;
import app.ui.callbacks.SettingBasicDateCallback;
import callbacks.SettingBasicNameCallback;
import app.ui.callbacks.SettingBasicSelectCallback;
import app.account2.UiCallback;
import app.callback.ResultDispatcher;
import app.gallery.IndexedItem;
import app.gallery.LocationEffect;
import helper.ListUtils;
import profile.ActionEnableWatcher;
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
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galbeto.core.entity.DCUserInfo;
import com.galbeto.meetby.R;
import com.galbeto.meetby.account.FragmentLocationChoose;
import com.galbeto.pb.app.ProtocolAppSync;
import com.galbeto.pb.core.ProtocolCommon;
import com.google.protobuf.Any;
import com.qmuiteam.qmui.layout.QMUIPriorityLinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetBehavior;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Settings screen for the user's basic profile. Each row is an IndexedItem keyed by an id from
 * 1008 to 1018, and that same id selects both how the row is drawn and what a click does.
 */
public class FragmentSettingBasic extends FragmentSettingBase {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Hides the loading dialog on every outcome. A retCode of 0 redraws the list; anything else,
     * including a null response, shows a toast with the server's message, or null when that
     * message is missing or blank.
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
     * Returns the first AppUserInfoBasic packed in the user's extends list. A failed unpack is
     * ignored and the scan goes on. This never returns null: with no usable entry it returns an
     * empty instance, so its getters give proto defaults.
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
            // For the avatar row the value is an image URL, loaded by Glide further down rather
            // than shown as text.
            detail = userInfo.getSizedHeadUrl(ProtocolCommon.PictureSizeType.PicSizeTypeMiddle);
        } else if (1009L == id) {
            detail = userInfo.getName2();
        } else if (1018L == id) {
            // findOption returns null when the stored value matches no option. The detail then
            // stays null and the row shows as unset in red.
            Key key = ProfileOptions.findOption(1, userInfo.getGender());
            if (key != null) {
                detail = key.name;
            }
        } else if (1010L == id) {
            // A birthday of 0 means unset. The stored value is in seconds and is scaled to
            // milliseconds for formatting, e.g. 1000 becomes 1000000.
            if (userInfo.getBirthday() != 0) {
                detail = ListUtils.formatDate(userInfo.getBirthday() * 1000L);
            }
        } else if (1011L == id) {
            detail = userInfo.getLocationText();
        } else if (1012L == id) {
            // The first argument is the option type and must match the type passed to
            // showOptionSheet for the same row: 2 height, 3 ethnicity, 6 religion, 4 drinking, 5
            // smoking, 1 gender.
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

        // Default accessory for every row; the avatar row switches it to 3 below.
        itemView.setAccessoryType(1);

        if (ListUtils.isBlank(detail)) {
            itemView.getTextView().setTextColor(ResourceUtils.getColor2(R.color.qmui_config_color_red));
        } else {
            itemView.getTextView().setTextColor(ResourceUtils.getColor2(R.color.app_color_theme));
        }

        // Gender 2 gets the female placeholder while the avatar loads or fails; every other value
        // gets the male one.
        if (1008L == item.id) {
            itemView.setText(ResourceUtils.getString2(R.string.setting_item_name_avatar));
            itemView.setAccessoryType(3);

            QMUIRadiusImageView imageView = new QMUIRadiusImageView(getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ba.d_2.b(38), ba.d_2.b(38)));
            imageView.setCornerRadius(ba.d_2.b(2));
            Glide.with(getContext())
                    .load(detail)
                    .j(2 == manager.getUserInfo().getGender() ? R.mipmap.ic_gender_female : R.mipmap.ic_gender_male)
                    .into(imageView);

            // the custom accessory container only exists for accessory type 3
            if (itemView.I == 3) {
                itemView.M.addView(imageView);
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
            // Only the signature row uses orientation 0.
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
            // builder.o.
            SettingBasicNameCallback callback = new SettingBasicNameCallback(this, userName);
            DialogHelper.InputDialogBuilder builder = new DialogHelper.InputDialogBuilder(context);
            com.qmuiteam.qmui.widget.dialog.h_2 confirmAction = new com.qmuiteam.qmui.widget.dialog.h_2(ResourceUtils.getString2(R.string.common_confirm));
            confirmAction.b = 0;
            confirmAction.c = 0;
            confirmAction.e = new NameChangeConfirmListener(builder, callback);
            // The watcher is set on the builder and wraps the confirm action, so input changes go
            // through it to that action.
            ActionEnableWatcher watcher = new ActionEnableWatcher(confirmAction);
            builder.q = 20;
            builder.h(title);
            // shared "default" skin manager, created on first use
            Context applicationContext = context.getApplicationContext();
            Resources resources = applicationContext.getResources();
            String packageName = applicationContext.getPackageName();
            w9.h_2 skinManager = w9.h_2.h.get("default");
            if (skinManager == null) {
                skinManager = new w9.h_2(resources, "default", packageName);
                w9.h_2.h.put("default", skinManager);
            }
            builder.i = skinManager;
            builder.k = hint;
            builder.n = 1;
            builder.o = userName;
            builder.a(ResourceUtils.getString2(R.string.common_cancel), new SimpleDismissListener());
            builder.f.add(confirmAction);
            builder.p = watcher;
            builder.b().show();
        } else if (1018L == item.id) {
            // The second argument is the field key handed to the select callback. Field keys do
            // not follow option-type order: drinking is 504 and smoking is 503, so move each pair
            // together.
            showOptionSheet(1, 1L, ResourceUtils.getString2(R.string.setting_item_name_gender));
        } else if (1010L == item.id) {
            long birthday = UserSettingsManager.INSTANCE.getUserInfo().getBirthday();
            DialogHelper.showDatePicker(getContext(), birthday, new SettingBasicDateCallback(this));
        } else if (1011L == item.id) {
            // The chosen location comes back as a LocationEffect, handled in onAttach.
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
            // The edited text comes back as a FragmentContentEdit.ContentHolder effect, handled in
            // onAttach.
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
        uploadAvatar(uri);
    }

    @Override
    public final void onImageCaptured(Uri fileUri) {
        uploadAvatar(fileUri);
    }

    /**
     * Returns before the loading dialog appears when the URI cannot be resolved to a file, so no
     * spinner is left open. The single file is uploaded as a public picture and the result is
     * passed through PhotoSyncFunction.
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
        ac.g_2 request = manager.getApiService().uploadPictures(files, ProtocolCommon.PictureCategoryType.PictureCategoryTypePublic);
        PhotoSyncFunction function = new PhotoSyncFunction(manager);
        ac.o_2 mapped = new ac.o_2<>(request, function);

        // The upload is bound to this fragment, and its outcome goes to UiCallback and
        // ResultDispatcher, both created with this fragment.
        ka.e_2.a(this).a(mapped)
                .a(new UiCallback(this, 9), new ResultDispatcher(this, 10));
    }

    /**
     * optionType selects the list of choices; field is the key reported to
     * SettingBasicSelectCallback. OptionSelectHandler gets the same copied list the rows are built
     * from, so row positions line up with list entries.
     */
    public final void showOptionSheet(int optionType, long field, String name) {
        ArrayList options = ProfileOptions.copyOptions(optionType);
        Context context = getContext();
        SettingBasicSelectCallback callback = new SettingBasicSelectCallback(this, field);
        da.b_2.e_2 builder = new da.b_2.e_2(context);
        for (Key option : (ArrayList<Key>) options) {
            String optionName = option.name;
            // The option name serves as both the row text and its second value.
            builder.d.add(new da.h_2(optionName, optionName));
        }
        builder.c = name;
        builder.e = new OptionSelectHandler(callback, options);

        // builds the bottom sheet: optional title, then the option list
        int style = o9.i_2.QMUI_BottomSheet;
        // Makes a new sheet and clears its container before adding the title and list, so only
        // these views appear.
        Context sheetContext = (builder.b = new da.b_2(builder.a, style)).getContext();
        builder.b.u.removeAllViews();
        CharSequence title = builder.c;
        QMUISpanTouchFixTextView titleView;
        // A null or empty title adds no title view at all.
        if (title != null && title.length() != 0) {
            titleView = new QMUISpanTouchFixTextView(sheetContext);
            titleView.setId(o9.f_2.qmui_bottom_sheet_title);
            titleView.setText(builder.c);
            int separatorColorAttr = o9.b_2.qmui_skin_support_bottom_sheet_separator_color;
            int separatorColor = ba.g_2.b(separatorColorAttr, sheetContext.getTheme());
            t9.b_2 layoutHelper = titleView.v;
            layoutHelper.z_3 = 0;
            layoutHelper.A = 0;
            layoutHelper.B = separatorColor;
            layoutHelper.y = 1;
            layoutHelper.D = 0;
            layoutHelper.I = 0;
            layoutHelper.t = 0;
            titleView.invalidate();
            ba.g_2.a(titleView, o9.b_2.qmui_bottom_sheet_title_style);
            w9.i_2 skinValues = w9.i_2.a();
            skinValues.f(o9.b_2.qmui_skin_support_bottom_sheet_title_text_color);
            skinValues.a.put("bottomSeparator", String.valueOf(separatorColorAttr));
            w9.f_2.e(titleView, skinValues);
            w9.i_2.d(skinValues);
        } else {
            titleView = null;
        }
        if (titleView != null) {
            da.b_2 titleSheet = builder.b;
            QMUIPriorityLinearLayout.LayoutParams titleParams = new QMUIPriorityLinearLayout.LayoutParams();
            titleParams.a = 1;
            titleSheet.u.addView(titleView, titleParams);
        }
        da.b_2 sheet = builder.b;
        RecyclerView listView = new RecyclerView(sheetContext);
        listView.setOverScrollMode(2);
        da.f_2 listAdapter = new da.f_2(false);
        listView.setAdapter(listAdapter);
        listView.setLayoutManager(new da.c_2(sheetContext));
        listView.addItemDecoration(new da.g_2(sheetContext));
        ArrayList items = builder.d;
        // Resets the adapter's state before loading rows; a null item list leaves the sheet empty.
        listAdapter.a = null;
        listAdapter.b = null;
        listAdapter.c.clear();
        if (items != null) {
            listAdapter.c.addAll(items);
        }
        listAdapter.notifyDataSetChanged();
        listAdapter.g = new da.d_2(builder, sheet);
        listAdapter.f = 0;
        listAdapter.notifyDataSetChanged();
        listView.scrollToPosition(0);
        QMUIPriorityLinearLayout.LayoutParams listParams = new QMUIPriorityLinearLayout.LayoutParams();
        listParams.a = 1;
        builder.b.u.addView(listView, listParams);
        builder.b.d(null);
        da.b_2 shownSheet = builder.b;
        QMUIBottomSheetBehavior behavior = shownSheet.v;
        behavior.L = false;
        shownSheet.show();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Each handler's d() decides whether it accepts an effect and a() applies it. This one
        // accepts every ContentHolder, stores the text as config string 3 and redraws the list if
        // it exists.
        registerEffectHandler(this, new com.qmuiteam.qmui.arch.effect.c_2() {

            @Override
            public final void a(com.qmuiteam.qmui.arch.effect.a_2 effect) {
                FragmentContentEdit.ContentHolder effect1 = (FragmentContentEdit.ContentHolder) effect;
                UserSettingsManager.INSTANCE.saveConfigString(3L, effect1.content);
                RecyclerView.Adapter adapter = FragmentSettingBasic.this.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public final boolean d(com.qmuiteam.qmui.arch.effect.a_2 effect) {
                FragmentContentEdit.ContentHolder effect1 = (FragmentContentEdit.ContentHolder) effect;
                return true;
            }
        });

        registerEffectHandler(this, new com.qmuiteam.qmui.arch.effect.c_2() {
            @Override
            public final void a(com.qmuiteam.qmui.arch.effect.a_2 effect) {
                ProtocolCommon.Location location1 = ((LocationEffect) effect).location;
                if (location1 != null) {
                    // Stored as sync message 2; the row text then comes from getLocationText on
                    // the next redraw.
                    UserSettingsManager.INSTANCE.saveSyncMessage(2L, location1);
                    RecyclerView.Adapter adapter = FragmentSettingBasic.this.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            // Accepts only a non-null location that has a country, so locations without one never
            // reach a().
            @Override
            public final boolean d(com.qmuiteam.qmui.arch.effect.a_2 effect) {
                ProtocolCommon.Location location1 = ((LocationEffect) effect).location;
                return location1 != null && DCUserInfo.hasCountry(location1);
            }
        });
    }
}
