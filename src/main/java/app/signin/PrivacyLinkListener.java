/*
 * When the link is clicked, opens the privacy policy web page from the main sign-in fragment.
 */
package app.signin;

import app.text.LinkClickListener;
import app.util2.ResourceUtils;

import com.galbeto.meetby.R;
import com.galbeto.meetby.account.FragmentSignInMain;

public final class PrivacyLinkListener implements LinkClickListener
{
    public final FragmentSignInMain fragment;

    public PrivacyLinkListener(FragmentSignInMain fragmentSignInMain)
    {
        this.fragment = fragmentSignInMain;
    }

    @Override
    public final void onLinkClick()
    {
        FragmentSignInMain fragmentSignInMain = this.fragment;
        // The address is fixed in code, while the page title comes from the common privacy string
        // resource.
        fragmentSignInMain.openWebPage("https://service.example/pp.html", ResourceUtils.getString2(R.string.common_privacy));
    }
}
