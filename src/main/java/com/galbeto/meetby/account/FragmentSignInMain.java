/*
 * initView connects the four buttons to listener objects that hold this fragment. It also turns
 * the terms-and-privacy sentence into clickable links. onLazyInit binds to the activity-scoped
 * view model and turns its result states into a loading dialog, navigation or an error message.
 * openFragment and openWebPage are public wrappers around the base class's navigation calls, for
 * code outside the fragment.
 */
package com.galbeto.meetby.account;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.gallery.ValueHolder;
import app.profile.DialogHelper;
import app.profile.ErrorTextHelper;
import app.signin.GoogleSignInClickListener;
import app.signin.OpenSignInWithNameListener;
import app.signin.PrivacyLinkListener;
import app.signin.SignInToSignUpButtonListener;
import app.signin.SignInToSignUpClickListener;
import app.signin.TermsLinkListener;
import app.text.LinkClickListener;
import app.util2.ResourceUtils;

import com.galbeto.meetby.R;
import com.galbeto.meetby.common.frame.BaseFragment;
import com.galbeto.pb.core.ProtocolCommon;
import com.qmuiteam.qmui.arch.QMUIFragment;

/**
 * First sign-in screen: Google sign-in, sign-in with name or email, sign-up, and the terms and
 * privacy links. Its view model is the activity's, which LoginActivity feeds the Google result.
 */
public class FragmentSignInMain extends BaseFragment {

    public SignInViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_sign_in_main;
    }

    @Override
    public final void onLazyInit() {
        // Using the activity as the owner means any fragment of the same activity that asks its
        // provider gets the same view model, and so the same result stream.
        viewModel = new ViewModelProvider(getActivity()).get(SignInViewModel.class);
        // States 1 and 2 show the loading dialog; 3 and 4 close it and read the response.
        viewModel.rspResult.observe(this, holder -> {
            ValueHolder<ProtocolCommon.RspRet> v = holder;
            if (v.version == 1 || v.version == 2) {
                showLoadingDialog();
            } else if (v.version == 3 || v.version == 4) {
                dismissLoading();
                ProtocolCommon.RspRet ret = v.value;
                // Code 0 leads to the after-sign-in navigation. A null response and code -10000
                // show nothing, and any other code shows its error text.
                if (ret != null && ret.getRetCode() == 0) {
                    LoginActivity.navigateAfterSignIn(this);
                } else if (ret != null && ret.getRetCode() != -10000) {
                    DialogHelper.showMessage(getActivity(), null, ErrorTextHelper.toErrorText(ret), null);
                }
            }
        });
    }

    @Override
    public final void initView() {
        findView(R.id.btn_google).setOnClickListener(new GoogleSignInClickListener(this));
        findView(R.id.btn_sign_in).setOnClickListener(new OpenSignInWithNameListener(this));
        findView(R.id.btn_sign_up).setOnClickListener(new SignInToSignUpButtonListener(this));
        findView(R.id.tv_sign_up).setOnClickListener(new SignInToSignUpClickListener(this));

        showLinkTips(findView(R.id.tv_tips), new TermsLinkListener(this), new PrivacyLinkListener(this));
    }

    /** Shows the terms and privacy sentence with both names as links. */
    public static void showLinkTips(TextView tvTips, LinkClickListener terms, LinkClickListener privacy) {
        // The two link words are passed into the sentence as format arguments, then found again by
        // index so the spans land on them.
        String termsText = ResourceUtils.getString2(R.string.common_terms);
        String privacyText = ResourceUtils.getString2(R.string.common_privacy);
        String text = tvTips.getResources().getString(R.string.sign_in_tips, termsText, privacyText);
        SpannableString tips = new SpannableString(text);
        // Terms is placed at its first occurrence and privacy at its last, so a word that appears
        // twice in the sentence gets its link on that occurrence.
        addLink(tips, text.indexOf(termsText), termsText.length(), terms);
        addLink(tips, text.lastIndexOf(privacyText), privacyText.length(), privacy);
        tvTips.setText(tips);
        // LinkMovementMethod is what delivers taps to ClickableSpans; without it the links would
        // show but not respond.
        tvTips.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The span covers start up to, but not including, start plus length, with both ends exclusive.
     * For example, start 10 and length 5 cover characters 10 to 14, and text typed next to them
     * does not join the link.
     */
    private static void addLink(SpannableString text, int start, int length, LinkClickListener listener) {
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onLinkClick();
            }
        }, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public final void openFragment(QMUIFragment fragment) {
        startFragment(fragment);
    }

    public final void openWebPage(String url, String title) {
        openWebExplorer(url, title);
    }
}
