/*
 * Holds the FragmentUserProfile that ProfileItemVerifyView.onClick casts its listener to and reads
 * when opening dialogs and screens.
 */
package com.galbeto.meetby.profile;

public final class ProfileVerifyClickAdapter implements ProfileItemVerifyView.ProfileVerifyListener {
    public final FragmentUserProfile fragment;

    public ProfileVerifyClickAdapter(FragmentUserProfile fragment) {
        this.fragment = fragment;
    }
}
