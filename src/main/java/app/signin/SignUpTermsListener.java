/*
 * When the link is clicked, opens the terms of service web page from the name-and-email sign-up
 * fragment.
 */
package app.signin;

import app.text.LinkClickListener;
import app.util2.ResourceUtils;

import com.galbeto.meetby.R;
import com.galbeto.meetby.account.FragmentSignUpNameEmail;

public final class SignUpTermsListener implements LinkClickListener
{
    public final FragmentSignUpNameEmail fragment;

    public SignUpTermsListener(FragmentSignUpNameEmail fragmentSignUpNameEmail)
    {
        this.fragment = fragmentSignUpNameEmail;
    }

    @Override
    public final void onLinkClick()
    {
        FragmentSignUpNameEmail fragmentSignUpNameEmail = this.fragment;
        // The address is fixed in code, while the page title comes from the common terms string
        // resource.
        fragmentSignUpNameEmail.openWebPage("https://service.example/tos.html", ResourceUtils.getString2(R.string.common_terms));
    }
}
