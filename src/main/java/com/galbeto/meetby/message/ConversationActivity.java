/*
 * Container activity whose first fragment is FragmentConversation, registered as the IM
 * conversation page.
 */
package com.galbeto.meetby.message;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;

import com.galbeto.meetby.common.frame.ContainerActivity;

@DefaultFirstFragment(FragmentConversation.class)
public class ConversationActivity extends ContainerActivity {
}
