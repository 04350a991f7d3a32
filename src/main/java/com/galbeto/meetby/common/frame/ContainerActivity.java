/*
 * Concrete fragment-container activity; BaseFragment launches user profiles inside it.
 */
package com.galbeto.meetby.common.frame;

import com.galbeto.core.ui.frame.DCFragmentContainerActivity;

public class ContainerActivity extends DCFragmentContainerActivity
{
    public ContainerActivity() {
        super();
    }
}
