/*
 * A feedback form with a subject picker, a free-text body and a horizontal strip of up to five
 * image attachments. Images from the camera or the gallery are added to AttachmentAdapter as Uris.
 * The top-bar send button is enabled only while a subject is chosen and the text is not blank;
 * updateSendButton re-checks this and is also run when the view is built. Sending goes through
 * ContactUsSubmitClickListener, and onSendResult reports the outcome.
 */
package com.galbeto.meetby.setting;

import app.ui.callbacks.ContactUsBackClickListener;
import app.ui.callbacks.ContactUsSubmitClickListener;
import app.ui.callbacks.ContactUsTextWatcher;
import app.ui.callbacks.ContactUsTopicCallback;

import app.account.AccountManager;
import base.App;
import app.util.ListUtils;
import viewlisteners.ImageLoadListener;
import app.profile.DialogHelper;
import app.sync.Key;
import app.usersettings.UserSettingsManager;
import app.util2.ResourceUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbeto.meetby.R;
import com.galbeto.meetby.common.frame.BaseFragment;
import com.galbeto.meetby.common.widget.BaseEditView;
import com.galbeto.meetby.common.widget.CoverImageView;
import com.galbeto.pb.core.ProtocolCommon;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;

import toast.CustomToast;

import java.util.ArrayList;

public class FragmentSettingContactUs extends BaseFragment implements View.OnClickListener {

    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.top_bar)
    public QMUITopBarLayout topBar;
    @BindView(R.id.et_content)
    public BaseEditView edContent;
    @BindView(R.id.rv_attach)
    public RecyclerView rvAttatch;
    @BindView(R.id.v_tool_bar)
    public View btnTools;
    @BindView(R.id.tv_subject)
    public QMUICommonListItemView tvSubject;

    /**
     * Holds the attached image Uris. It is created in onLazyInit and shown by the horizontal list
     * set up in initView.
     */
    public AttachmentAdapter attachmentAdapter;
    /**
     * Null until a topic is picked. While null, the send button stays disabled.
     */
    public Key subject;


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_setting_contact_us;
    }

    @Override
    public final void onLazyInit() {
        // initView hands this adapter to the list, so it relies on this step having run first.
        attachmentAdapter = new AttachmentAdapter();
    }

    @Override
    public final void onImageCaptured(Uri fileUri) {
        if (fileUri != null) {
            // Null URIs are ignored.
            attachmentAdapter.addData(fileUri);
        }
    }

    @Override
    public final void setImageUri(Uri mCamPath) {
        if (mCamPath != null) {
            attachmentAdapter.addData(mCamPath);
        }
    }

    @Override
    public final void initView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAttatch.setLayoutManager(layoutManager);
        rvAttatch.setAdapter(attachmentAdapter);
        rvAttatch.setHasFixedSize(true);

        btnTools.setOnClickListener(this);

        edContent.addTextChangedListener(new ContactUsTextWatcher(this));

        topBar.addLeftBackImageButton().setOnClickListener(new ContactUsBackClickListener(this));
        topBar.setTitle(R.string.setting_item_name_contact_us);
        Button button = topBar.addRightTextButton(R.string.common_send, R.id.id_top_bar_right);
        button.setOnClickListener(new ContactUsSubmitClickListener(this));
        button.setTextColor(App.instance.getResources().getColorStateList(R.color.color_state_topbar_button));

        // Sets the button state from the start; with no subject chosen yet it is disabled.
        updateSendButton();

        // The subject row's bottom divider is 1dp thick, inset 15dp on the left, in a light grey.
        tvSubject.updateBottomDivider(QMUIDisplayHelper.dpToPx(15), 0, QMUIDisplayHelper.dpToPx(1), Color.parseColor("#D8D8D8"));
        tvSubject.setAccessoryType(1);
        tvSubject.setOrientation(1);
        tvSubject.setText(ResourceUtils.getString2(R.string.common_subject));
        tvSubject.setOnClickListener(this);
    }

    public final void updateSendButton() {
        Button sendButton = topBar.findViewById(R.id.id_top_bar_right);
        if (sendButton != null) {
            // Both conditions must hold. With subject still null, the button stays disabled no
            // matter what text is typed.
            sendButton.setEnabled(subject != null && !ListUtils.isBlank(edContent.getText().toString()));
        }
    }

    /**
     * Closes the loading dialog first. A retCode of 0 shows a success toast and leaves the screen.
     * Any other code, or a null response, shows an error toast and keeps the form and attachments
     * so the user can retry.
     */
    public final void onSendResult(ProtocolCommon.RspRet rspRet) {
        dismissLoading();
        if (rspRet != null && rspRet.getRetCode() == 0) {
            CustomToast.success(getContext(), R.string.setting_contact_us_send_success).show();
            popBackStack();
        } else {
            Context context = getContext();
            CustomToast.custom(context, context.getString(R.string.setting_contact_us_send_failed),
                    AppCompatResources.getDrawable(context, R.drawable.ic_clear_white_24dp), ContextCompat.getColor(context, R.color.errorColor),
                    ContextCompat.getColor(context, R.color.defaultTextColor), 0).show();
        }
    }

    @Override
    public final void onClick(View v) {
        // The subject row and the tool bar share this listener and are told apart by view id.
        int id = v.getId();
        if (id == R.id.tv_subject) {
            ArrayList<Key> items = new ArrayList<>();
            ProtocolCommon.SysSetting sysSetting = UserSettingsManager.INSTANCE.getCoreApi().getSystemSetting();
            // Subjects from the server's system setting are used when present and non-empty.
            // Otherwise a fixed list of four subjects with ids 1, 4, 7 and 10 is offered.
            if (sysSetting != null && sysSetting.hasFeedbackSubjects() && !ListUtils.isEmpty(sysSetting.getFeedbackSubjects().getItemsList())) {
                for (ProtocolCommon.OptionItem item : sysSetting.getFeedbackSubjects().getItemsList()) {
                    Key key = new Key();
                    key.id = item.getItemId();
                    key.name = item.getItemName();
                    items.add(key);
                }
            } else {
                items.add(new Key(1, "Report a bug"));
                items.add(new Key(4, "App usage"));
                items.add(new Key(7, "Suggestion"));
                items.add(new Key(10, "Other"));
            }
            DialogHelper.showOptionPicker(getContext(), items, new ContactUsTopicCallback(this));
        } else if (id == R.id.v_tool_bar) {
            // Caps attachments at five. With 4 attached the picker opens, and a fifth image is
            // added; at 5 the click does nothing.
            if (attachmentAdapter.getItemCount() < 5) {
                choosePhotoSource();
            }
        }
    }

    /**
     * Shows attachments as 89dp tiles. Items are Uris stored as Object.
     */
    public static final class AttachmentAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

        public AttachmentAdapter() {
            // Passes layout id 0 because each tile view is built in code in onCreateDefViewHolder.
            super(0);
        }

        @Override
        public final void convert(BaseViewHolder helper, Object item) {
            // Each item must be a Uri; only Uris are added by the fragment.
            Uri uri = (Uri) item;
            CoverImageView imageView = (CoverImageView) helper.itemView;
            imageView.setShowEdit(true);

            // Hidden at bind time; ImageLoadListener is attached to the load request below.
            imageView.loadingProgress.setVisibility(View.GONE);

            // The image is center-cropped into the tile's avatar view, and the request carries
            // ImageLoadListener for the tile.
            RequestBuilder<Drawable> request = Glide.with(imageView).load(uri).centerCrop();
            request.listener(new ImageLoadListener(imageView));
            request.into(imageView.ivAvatar);
            // The remove click gets this adapter and the tile's Uri, so it acts on the item bound
            // at this moment rather than on a position.
            imageView.setEditClicked(new UriRemoveClickListener(this, uri));
        }

        @Override
        public final BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            // Fixed 89dp square tiles, created without inflating a layout.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(QMUIDisplayHelper.dpToPx(89), QMUIDisplayHelper.dpToPx(89));
            CoverImageView imageView = new CoverImageView(getContext());
            imageView.setLayoutParams(layoutParams);
            return new BaseViewHolder(imageView);
        }

    }
}
