/*
 * When the link is clicked, opens the privacy policy web page from the name-and-email sign-up
 * fragment.
 */
package app.signin;

import app.text.LinkClickListener;
import app.util2.ResourceUtils;

import com.galbeto.meetby.R;
import com.galbeto.meetby.account.FragmentSignUpNameEmail;

public final class SignUpPrivacyListener implements LinkClickListener
{
    public final FragmentSignUpNameEmail fragment;

    public SignUpPrivacyListener(FragmentSignUpNameEmail fragmentSignUpNameEmail)
    {
        this.fragment = fragmentSignUpNameEmail;
    }

    @Override
    public final void onLinkClick()
    {
        FragmentSignUpNameEmail fragmentSignUpNameEmail = this.fragment;
        // The address is fixed in code, while the page title comes from the common privacy string
        // resource.
        fragmentSignUpNameEmail.openWebPage("https://service.example/pp.html", ResourceUtils.getString2(R.string.common_privacy));
    }
}
