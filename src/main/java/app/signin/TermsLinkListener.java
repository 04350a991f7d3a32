/*
 * When the link is clicked, opens the terms of service web page from the main sign-in fragment.
 */
package app.signin;

import app.text.LinkClickListener;
import app.util2.ResourceUtils;

import com.galbeto.meetby.R;
import com.galbeto.meetby.account.FragmentSignInMain;

public final class TermsLinkListener implements LinkClickListener
{
    public final FragmentSignInMain fragment;

    public TermsLinkListener(FragmentSignInMain fragmentSignInMain)
    {
        this.fragment = fragmentSignInMain;
    }

    @Override
    public final void onLinkClick()
    {
        FragmentSignInMain fragmentSignInMain = this.fragment;
        // The address is fixed in code, while the page title comes from the common terms string
        // resource.
        fragmentSignInMain.openWebPage("https://service.example/tos.html", ResourceUtils.getString2(R.string.common_terms));
    }
}
