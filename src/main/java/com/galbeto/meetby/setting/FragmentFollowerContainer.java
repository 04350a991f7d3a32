/*
 * A fragment with no layout resource and no behaviour of its own.
 */
package com.galbeto.meetby.setting;

import com.galbeto.meetby.common.frame.BaseFragment;

public class FragmentFollowerContainer extends BaseFragment {

    @Override
    public final int getLayoutId() {
        return 0;
    }

}
