/*
 * Submits contact-us feedback when the send button is clicked. onClick shows the loading dialog
 * and turns each attached Uri into a File. It reads the content text and the selected subject id,
 * then builds one Observable. If there are attachments, it uploads the images first and flat-maps
 * into FeedbackSubmitter; otherwise it submits a UserFeedbackReq directly. The stream is bound to
 * the fragment's lifecycle, with UiCallback taking the result and ResultDispatcher the error.
 */
package app.ui.callbacks;

import android.net.Uri;
import android.view.View;

import com.galbeto.meetby.setting.FragmentSettingContactUs;
import com.galbeto.pb.core.ProtocolAccount;
import com.galbeto.pb.core.ProtocolCommon;

import java.io.File;
import java.util.ArrayList;

import app.account.AccountManager;
import app.account2.FeedbackSubmitter;
import app.account2.UiCallback;
import app.callback.ResultDispatcher;
import app.push.FcmTokenRefresher;
import app.usersettings.UserSettingsManager;
import app.util2.UriUtils;
import app.util.ListUtils;

import com.rxjava.rxlife.RxConverter;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;

public final class ContactUsSubmitClickListener implements View.OnClickListener {

    public final FragmentSettingContactUs fragment;

    public ContactUsSubmitClickListener(FragmentSettingContactUs fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        this.fragment.showLoadingDialog();

        ArrayList<File> images = new ArrayList<>();
        for (int i = 0; i < this.fragment.attachmentAdapter.getItemCount(); i++) {
            Uri attachment = (Uri) this.fragment.attachmentAdapter.getItem(i);
            File image = UriUtils.getFileFromUri(this.fragment.getContext(), attachment);
            // An attachment whose Uri cannot be resolved to a file is skipped. If none resolve,
            // the feedback is sent without images.
            if (image != null) images.add(image);
        }

        FcmTokenRefresher feedbackManager = UserSettingsManager.INSTANCE.createCoreModule();
        String content = this.fragment.edContent.getText().toString();
        // The subject must already be set, for example by ContactUsTopicCallback, because its id
        // is read here without a null check.
        int subject = this.fragment.subject.id;
        Observable sender;
        if (!ListUtils.isEmpty(images)) {
            // upload the attachments first, then send the feedback
            sender = ((AccountManager) feedbackManager.session).getAccountModule()
                    .uploadImages(images, ProtocolCommon.PictureCategoryType.PictureCategoryWithOutAudit)
                    .flatMap(new FeedbackSubmitter(feedbackManager, content, subject), Integer.MAX_VALUE);
        } else {
            sender = feedbackManager.submitFeedback(
                    ProtocolAccount.UserFeedbackReq.newBuilder().setContent(content).setTopicId(subject).build());
        }

        RxConverter transformer = RxLife.as(this.fragment);
        transformer.apply(sender).subscribe(new UiCallback(this.fragment, 10), new ResultDispatcher(this.fragment, 11));
    }
}
