/*
 * Main settings screen that builds a fixed list of rows keyed by numeric ids and styles each row
 * in applyDividerStyle. onItemClick routes taps to sub-screens, an email verification dialog,
 * logout or a purchase restore. The current user info lives in userInfo, which a LiveData observer
 * set up in onLazyInit refreshes; each refresh calls notifyDataSetChanged so the rows re-read it.
 * The fragment registers with the shared PaymentHelper in onCreate and unregisters in onDestroy. A
 * restore stores its product id in restoredProductId, and onCheckResult reports only results for
 * that id. initView adds a footer with version text and links, and refreshVipEntrance shows or
 * hides a VIP purchase header.
 */
package com.galbeto.meetby.setting;

import app.ui.callbacks.DialogDismissClickListener;
import app.ui.callbacks.AccountDeleteDialogAction;
import app.ui.callbacks.PasswordTextWatcher;
import app.ui.callbacks.SettingMainClickListener;
import app.ui.callbacks.SettingMainPasswordClickListener;

import io.reactivex.Observable;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.DialogHelper;

import com.android.billingclient.api.Purchase;
import com.galbeto.core.entity.DCUserInfo;
import com.galbeto.meetby.R;
import com.galbeto.meetby.account.SignInViewModel;
import com.galbeto.meetby.common.widget.BaseEditView;
import com.galbeto.meetby.common.widget.BaseTextView;
import com.galbeto.meetby.common.widget.CommonSwitchView;
import com.galbeto.pb.core.ProtocolAccount;
import com.galbeto.pb.core.ProtocolCmd;
import com.galbeto.pb.core.ProtocolCommon;
import com.galbeto.pb.core.ProtocolPurchase;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListSectionHeaderFooterView;

import app.account.AccountManager;
import app.account2.LogoutMapper;
import app.account2.MultiCallback;
import app.account2.PaymentHelper;
import app.account2.UiCallback;
import app.push.FcmTokenRefresher;
import app.usersettings.UserSettingsManager;
import app.util2.AppUtils;
import app.util2.ResourceUtils;
import app.gallery.IndexedItem;

import toast.CustomToast;

import app.util.ListUtils;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import com.rxjava.rxlife.RxLife;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FragmentSettingMain extends FragmentSettingBase implements View.OnClickListener, PaymentHelper.PaymentListener {

  public static final int defaultFlag = 0;

  /**
   * Current user info, dereferenced without a null check by applyDividerStyle for the email and
   * name rows and by onItemClick for the email check.
   */
  public DCUserInfo userInfo;
  public SignInViewModel accountViewModel;
  /**
   * Header view created once by refreshVipEntrance and then reused, so removing it by reference
   * matches the view that was added earlier.
   */
  public View vipEntranceView;
  /**
   * Product id of the restore in progress, set in onItemClick (empty when no purchase qualifies)
   * and compared in onCheckResult to pick out the matching result.
   */
  public String restoredProductId;

  /**
   * Finishes an email verification request by closing the dialog (when given) and the loading
   * indicator on every outcome. Return code 0 counts as success: the list is redrawn so the email
   * row re-reads userInfo, and the success toast appears, both only when the adapter exists. Any
   * other code, or a null response, shows an error toast.
   */
  public static void handleEmailVerifyResult(FragmentSettingMain fragment, QMUIBaseDialog dialog, ProtocolCommon.RspRet ret) {
    if (dialog != null) {
      dialog.dismiss();
    }

    fragment.dismissLoading();
    if (ret != null && ret.getRetCode() == 0) {
      RecyclerView.Adapter listAdapter = fragment.adapter;
      if (listAdapter != null) {
        listAdapter.notifyDataSetChanged();
        CustomToast.success(fragment.getContext(), R.string.setting_email_verify_success_tips).show();
      }
    } else {
      String errorMsg = ResourceUtils.getString2(R.string.common_operation_failed);
      // When the server sends no error message, the generic failure text is shown instead.
      if (ret != null && !ListUtils.isEmpty(ret.getErrorMsg())) {
        errorMsg = ret.getErrorMsg();
      }
      Context context = fragment.getContext();
      CustomToast.custom(context, errorMsg, AppCompatResources.getDrawable(context, R.drawable.ic_clear_white_24dp), ContextCompat.getColor(context, R.color.errorColor), ContextCompat.getColor(context, R.color.defaultTextColor), 0).show();
    }
  }

  @Override
  public final void onLazyInit() {
    super.onLazyInit();
    // Scoped to the activity, so fragments in the same activity get the same SignInViewModel
    // instance.
    accountViewModel = new ViewModelProvider(getActivity()).get(SignInViewModel.class);

    final AccountManager accountManager = UserSettingsManager.INSTANCE;
    // Initial value is read synchronously; the observer below replaces it whenever the live data
    // emits a non-null user.
    userInfo =  accountManager.getUserInfo();

    // Both observers are tied to this fragment's lifecycle, so they stop receiving values once it
    // is destroyed.
    accountManager.userInfoLive.observe(this, new Observer() {
      @Override
      public final void onChanged(Object t) {
        DCUserInfo info = (DCUserInfo) t;
        if (info != null) {
          userInfo = info;
          adapter.notifyDataSetChanged();
        }
      }
    });

    accountManager.vipStatusData.observe(this, new Observer() {
      @Override
      public final void onChanged(Object o) {
        Boolean isGoldMember = (Boolean)o;
        // Only TRUE triggers a refresh; false or null leaves the header as it is.
        if (isGoldMember != null && isGoldMember == Boolean.TRUE) {
          refreshVipEntrance();
        }
      }

    });

  }

  @Override
  public final void onItemClick(IndexedItem<Object> item, int position) {

    long itemId = item.id;
    // The basic info row (1000) opens its sub-screen and returns early; every other id goes
    // through the else-if chain below.
    if (1000L == itemId) {
      startFragment(new FragmentSettingBasic());
      return;
    }

    if (1007L == itemId) {
      // The loading dialog is shown before sending. The request goes through the account module of
      // the core api's session and its response is mapped by LogoutMapper. RxLife binds the
      // subscription to the view lifecycle owner. MultiCallback and UiCallback, each given this
      // fragment, are passed as the next and error handlers.
      showLoadingDialog();
      //logout
      FcmTokenRefresher coreModule = UserSettingsManager.INSTANCE.getCoreApi();
      ProtocolAccount.LogoutReq logoutReq = ProtocolAccount.LogoutReq.newBuilder().setReseved(100).build();
      Observable requestTask = ((AccountManager)coreModule.session).getAccountModule().sendRequest(logoutReq, ProtocolAccount.LogoutResp.parser(), 5, ProtocolCmd.CsCmd.Cmd_CsLogoutReq.name());
      LogoutMapper mapper = new LogoutMapper(coreModule);
      Observable observableRequest = requestTask.map(mapper);
      RxLife.as(getViewLifecycleOwner()).apply(observableRequest).subscribe(new MultiCallback(this, 9), new UiCallback(this, 11));

    } else if (1004L == itemId) {
      startFragment(new FragmentSettingContactUs());

    } else if (1006L == itemId) {
      startFragment(new FragmentBlockMemberList());

    } else if (1001L == itemId) {

      // The email row reacts only while hasAttributeFlagOne is false; once that flag is set, a tap
      // does nothing.
      if (!userInfo.hasAttributeFlagOne()) {
        //email verify
        Context context = this.getContext();
        QMUIDialog.CustomDialogBuilder builder = new QMUIDialog.CustomDialogBuilder(context);
        builder.setLayout(R.layout.layout_single_input_view);

        QMUIDialog dialog = builder.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);

        BaseEditView edEmail = (BaseEditView) dialog.findViewById(R.id.ed_email);
        Button vAction = ( Button) dialog.findViewById(R.id.btn_action);
        BaseTextView tvCancel = (BaseTextView) dialog.findViewById(R.id.btn_cancel);

        PasswordTextWatcher passwordTextWatcher = new PasswordTextWatcher(vAction);
        // The watcher is attached before setText, so the prefilled email also passes through it.
        edEmail.addTextChangedListener(passwordTextWatcher);
        // email address input variation
        edEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        edEmail.setText(userInfo.getEmail2());
        // The cursor is moved to the end of the prefilled text before the keyboard is shown.
        edEmail.setSelection(edEmail.length());
        AppUtils.showSoftInput2(edEmail);
        // The action button hands the input field and the dialog to
        // SettingMainPasswordClickListener; cancel only dismisses the dialog.
        vAction.setOnClickListener(new SettingMainPasswordClickListener(this, edEmail, dialog));
        tvCancel.setOnClickListener(new DialogDismissClickListener(dialog));
      }

    } else if (1005L == itemId) {
      String productId;
      PaymentHelper paymentHelper = UserSettingsManager.INSTANCE.getPaymentModule();

      // first product of a purchased and acknowledged purchase, or "" if there is none
      if (paymentHelper.purchases != null && paymentHelper.purchases.size() > 0) {
        Iterator iterator = paymentHelper.purchases.values().iterator();

        while (true) {
          boolean hasNext = iterator.hasNext();
          // productId is reset to empty on every pass, so an iterator that runs out without a
          // match leaves it empty.
          productId = "";
          if (!hasNext) {
            break;
          }

          Purchase purchase = (Purchase) iterator.next();
          // A purchase is skipped when its purchaseState is 4 (the inner expression maps 4 to 2
          // and anything else to 1) or when acknowledged is false. A missing purchaseState
          // defaults to 1 and a missing acknowledged to true, so for example state 1 with no
          // acknowledged key is taken.
          if (1 != (4 != purchase.c.optInt("purchaseState", 1) ? 1 : 2) || !purchase.c.optBoolean("acknowledged", true)) {
            continue;
          }
          // Element 0 of purchase.a() becomes the product id, and the search stops at the first
          // qualifying purchase.
          productId = (String) purchase.a().get(0);
          break;
        }
      } else {
        productId = "";
      }

      restoredProductId = productId;
      // Empty means nothing qualified, so only a message is shown; no loading dialog appears and
      // no verification starts.
      if (ListUtils.isEmpty(productId)) {
        DialogHelper.showMessage(getContext(), null, "There is no purchase to restore", null);
        return;
      }

      PaymentHelper restorePaymentHelper = UserSettingsManager.INSTANCE.getPaymentModule();
      getActivity();
      // pendingToken is set to the product id, and the purchase is fetched from the purchases map
      // using that same id as the key and then verified. The result comes back through
      // onCheckResult, which closes the loading dialog opened below.
      restorePaymentHelper.pendingToken = restoredProductId;
      Purchase purchase = (Purchase) restorePaymentHelper.purchases.get(restorePaymentHelper.pendingToken);
      restorePaymentHelper.verifyPurchase(purchase, true);
      showLoadingDialog();
      //start restore
    } else if (999L == itemId) {
      startFragment(new FragmentSettingPrivacy());
    }

  }

  @Override
  public final void setupTopBar() { //setup top_bar title

    super.setupTopBar();
    QMUITopBarLayout topBar = this.topBar;
    String getString2Result = ResourceUtils.getString2(R.string.common_setting);
    topBar.setTitle(getString2Result);

  }

  @Override
  public final List<IndexedItem<Object>> buildItems() {
    ArrayList<IndexedItem<Object> > list = new ArrayList<>();
    // Every row uses type 102, and list order is display order. These ids must match the branches
    // in onItemClick and applyDividerStyle; an id missing from those gets no text and no tap
    // action.
    list.add(new IndexedItem(102, (Object) null , 1000L));
    list.add(new IndexedItem(102, (Object) null , 999L));
    list.add(new IndexedItem(102, (Object) null , 1001L));
    list.add(new IndexedItem(102, (Object) null , 1002L));
    list.add(new IndexedItem(102, (Object) null , 1003L));
    list.add(new IndexedItem(102, (Object) null , 1004L));
    list.add(new IndexedItem(102, (Object) null , 1006L));
    list.add(new IndexedItem(102, (Object) null , 1005L));
    list.add(new IndexedItem(102, (Object) null , 1007L));

    return list;
  }


  @Override
  public final void applyDividerStyle(QMUICommonListItemView qmuiCommonListItemView, IndexedItem<Object> item) {
    // Base styling runs first, then each id branch sets the accessory and the text.
    super.applyDividerStyle(qmuiCommonListItemView, item);

    long itemId = item.id;
    if (999L == itemId) {
      qmuiCommonListItemView.setAccessoryType(1);
      qmuiCommonListItemView.setText(ResourceUtils.getString2(R.string.setting_item_name_privacy_setting));

    } else if (1000L == itemId) {
      qmuiCommonListItemView.setAccessoryType(1);
      qmuiCommonListItemView.setText(ResourceUtils.getString2(R.string.setting_item_name_edit_basic_info));


    } else if (1001L == itemId) {
      qmuiCommonListItemView.setAccessoryType(1);
      qmuiCommonListItemView.setText(ResourceUtils.getString2(R.string.setting_item_name_email_address));

      // When hasAttributeFlagOne is true, the detail shows the address in the neutral colour;
      // otherwise it shows the verify-now prompt in red. This is why handleEmailVerifyResult
      // redraws the list after a success.
      String detailText = userInfo.getEmail2();
      if (!userInfo.hasAttributeFlagOne()) {
        detailText = ResourceUtils.getString2(R.string.setting_verify_now);
        qmuiCommonListItemView.getDetailTextView().setTextColor(ResourceUtils.getColor2(R.color.qmui_config_color_red));
      } else {
        qmuiCommonListItemView.getDetailTextView().setTextColor(ResourceUtils.getColor2(R.color.qmui_config_color_50_pure_black));

      }

      qmuiCommonListItemView.setDetailText(detailText);

    } else if (1002L == itemId) {
      qmuiCommonListItemView.setAccessoryType(3);
      qmuiCommonListItemView.setText(ResourceUtils.getString2(R.string.setting_item_name_like_friend));

      final CommonSwitchView switchView = new CommonSwitchView(getContext());
      qmuiCommonListItemView.getAccessoryContainerView().addView(switchView);

      boolean flag = UserSettingsManager.INSTANCE.isUserFlagOn(100L);
      // Example: with flag 100 on, the switch starts off; a tap gives checked = 1, turns the
      // switch on and stores 1 ^ 1 = 0 under key 100.
      switchView.setChecked(!flag, false);


      switchView.setOnClickListener(new View.OnClickListener() {

        @Override
        public final void onClick(View v) {
          // the stored flag is the inverse of the switch state
          int checked = !switchView.checked ? 1 : 0;
          switchView.setChecked(checked != 0, true);
          UserSettingsManager.INSTANCE.setUserConfig(checked ^ 1, 100);

        }
      });

    } else if (1003L == itemId) {
      qmuiCommonListItemView.setAccessoryType(3);
      qmuiCommonListItemView.setText(ResourceUtils.getString2(R.string.setting_item_name_message));

      final CommonSwitchView switchView = new CommonSwitchView(getContext());
      qmuiCommonListItemView.getAccessoryContainerView().addView(switchView);

      boolean flag = UserSettingsManager.INSTANCE.isUserFlagOn(101L);
      // Same inverted pattern with key 101: with the switch on, a tap gives checked = 0, turns it
      // off and stores 0 ^ 1 = 1.
      switchView.setChecked(!flag, false);

      switchView.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
          int checked = !switchView.checked ? 1 : 0;
          switchView.setChecked(checked != 0, true);
          UserSettingsManager.INSTANCE.setUserConfig(checked ^ 1, 101);

        }
      });

    } else if (1004L == itemId) {
      qmuiCommonListItemView.setAccessoryType(1);
      qmuiCommonListItemView.setText(ResourceUtils.getString2(R.string.setting_item_name_contact_us));

    } else if (1006L == itemId) {
      qmuiCommonListItemView.setAccessoryType(1);
      qmuiCommonListItemView.setText(ResourceUtils.getString2(R.string.setting_item_name_blocked_members));

    } else if (1007L == itemId) {
      qmuiCommonListItemView.setAccessoryType(1);
      qmuiCommonListItemView.setOrientation(1);

      // The logout row shows the user's name as the title and the logout text as the detail.
      qmuiCommonListItemView.setText(userInfo.getName2());
      qmuiCommonListItemView.setDetailText(ResourceUtils.getString2(R.string.common_logout));


    } else if (1005L == itemId) {
      qmuiCommonListItemView.setAccessoryType(1);
      qmuiCommonListItemView.setText(ResourceUtils.getString2(R.string.setting_premium_restore));

    }

  }

  @Override
  public final void resetItemStyle(QMUICommonListItemView qmuiCommonListItemView) {
    super.resetItemStyle(qmuiCommonListItemView);
  }

  @Override
  public final void initView() {
    super.initView();

    // Inflated without a parent, so width MATCH_PARENT (-1) and height WRAP_CONTENT (-2) are set
    // explicitly.
    View view = this.getLayoutInflater().inflate(R.layout.layout_setting_main_footer, (ViewGroup)null);
    view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));

    BaseTextView tvVersion  = (BaseTextView) view.findViewById(R.id.tv_version);
    int versionCode = AppUtils.versionCode;
    // The version name is followed by the version code in parentheses.
    tvVersion.setText(AppUtils.getVersionName() + "(" + AppUtils.getVersionCode() + ")" );


    // All three footer views route to this fragment's onClick, which branches on the view id.
    view.findViewById(R.id.tv_privacy).setOnClickListener(this);
    view.findViewById(R.id.tv_agreement).setOnClickListener(this);
    view.findViewById(R.id.btn_delete).setOnClickListener(this);

    // put the footer view at index 0 of the adapter's footer layout
    adapter.setFooterView(view, 0);


    // Sets the VIP header state once the adapter exists; later changes arrive through the
    // vipStatusData observer.
    this.refreshVipEntrance();

  }

  @Override
  public final void bindSectionHeader(QMUIGroupListSectionHeaderFooterView view, IndexedItem<Object> item) {

    long itemId = item.id;
    // Only ids 10000 and 10001 get a header title; any other id leaves the view's text unchanged.
    if (10000L == itemId) {
      view.setText(ResourceUtils.getString2(R.string.setting_main_section_account));

    }else if (10001L == itemId) {
      view.setText(ResourceUtils.getString2(R.string.setting_main_section_notification));

    }


  }

  @Override
  public final void onClick(View view) {
    if (view.getId() == R.id.tv_privacy) {
      openWebExplorer("https://service.example/pp.html", ResourceUtils.getString2(R.string.common_privacy));
    } else if (view.getId() == R.id.tv_agreement) {
      openWebExplorer("https://service.example/tos.html", ResourceUtils.getString2(R.string.common_terms));
    } else if (view.getId() == R.id.btn_delete) {
      // Delete asks for confirmation first, with AccountDeleteDialogAction built on this fragment
      // as the dialog's action.
      DialogHelper.showConfirm(getContext(), ResourceUtils.getString2(R.string.setting_account_delete_title), ResourceUtils.getString2(R.string.setting_account_delete_description), ResourceUtils.getString2(R.string.common_cancel), ResourceUtils.getString2(R.string.common_delete), new AccountDeleteDialogAction(this));
    }

  }


  @Override
  public final void onCheckResult(int retCode, PaymentHelper.PurchaseState state, String productId) {
    // Results whose productId differs from restoredProductId are ignored. A match closes the
    // loading dialog and shows a message, treating retCode 0 as success.
    if (ListUtils.isEqual(productId, restoredProductId)) {
      dismissLoading();
      String message;
      if (retCode == 0) {
        message = "Restore successful";
      } else {
        message = "Restore failed, please try it later";
      }

      DialogHelper.showMessage(getContext(), null, message, null);
    }
  }


  @Override
  public final void onPurchaseList(ProtocolPurchase.PaymentType paymentType, int retCode, ArrayList purchases) {
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    PaymentHelper paymentHelper = UserSettingsManager.INSTANCE.getPaymentModule();
    // Registration holds the lock on the helper's listeners list and stores a WeakReference, so
    // that list alone does not keep the fragment reachable; onDestroy removes the entry again.
    synchronized(paymentHelper.listeners) {
      paymentHelper.listeners.add(new WeakReference(this));
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    UserSettingsManager.INSTANCE.getPaymentModule().removeListener(this);
  }

  @Override
  public final void onPause() {
    super.onPause();
  }

  @Override
  public final void onResume() {
    super.onResume();
  }

  @Override
  public final void onStart() {
    super.onStart();
    UserSettingsManager.INSTANCE.getPaymentModule().runWhenConnected();
  }




  // shows the VIP purchase entrance as list header for members without VIP
  public final void refreshVipEntrance() {
    // The header is inflated, sized and wired only on the first call; later calls reuse it.
    if (vipEntranceView == null) {
      vipEntranceView = getLayoutInflater().inflate(R.layout.layout_setting_vip_purchase_entrance, null);
      ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -2);
      vipEntranceView.setLayoutParams(layoutParams);
      vipEntranceView.setOnClickListener(new SettingMainClickListener(this));
    }

    boolean isGoldMember = UserSettingsManager.INSTANCE.isGoldMember();
    View view = vipEntranceView;

    // Removing before the optional add keeps the header from appearing twice across repeated
    // calls, and gold members end up with no header.
    adapter.removeHeaderView(view);

    if(!isGoldMember) {
      adapter.addHeaderView(view);
    }

  }

}
