/*
 * On each click, opens a new name-based sign-in fragment from the main sign-in screen by passing
 * it to the main fragment's openFragment.
 */
package app.signin;

import android.view.View;

import com.galbeto.meetby.account.FragmentSignInMain;
import com.galbeto.meetby.account.FragmentSignInWithName;

public final class OpenSignInWithNameListener implements View.OnClickListener
{
    public final FragmentSignInMain fragment;

    public OpenSignInWithNameListener(FragmentSignInMain fragmentSignInMain)
    {
        this.fragment = fragmentSignInMain;
    }

    @Override
    public final void onClick(View view)
    {
        FragmentSignInWithName signInWithName = new FragmentSignInWithName();
        this.fragment.openFragment(signInWithName);
    }
}
