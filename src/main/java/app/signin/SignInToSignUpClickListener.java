/*
 * Moves from the main sign-in screen to the name-and-email sign-up screen on click, creating a new
 * sign-up fragment each time and opening it through the sign-in fragment.
 */
package app.signin;

import android.view.View;

import com.galbeto.meetby.account.FragmentSignInMain;
import com.galbeto.meetby.account.FragmentSignUpNameEmail;

public final class SignInToSignUpClickListener implements View.OnClickListener
{
    public final FragmentSignInMain signInFragment;

    public SignInToSignUpClickListener(FragmentSignInMain fragmentSignInMain)
    {
        this.signInFragment = fragmentSignInMain;
    }

    @Override
    public final void onClick(View view)
    {
        FragmentSignUpNameEmail signUpNameEmail = new FragmentSignUpNameEmail();
        this.signInFragment.openFragment(signUpNameEmail);
    }
}
