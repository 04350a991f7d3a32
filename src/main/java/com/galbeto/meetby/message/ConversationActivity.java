package com.galbeto.meetby.message;

import annotation.FirstFragment;

import com.galbeto.meetby.common.frame.ContainerActivity;

/**
 * Container whose first fragment is FragmentConversation; MBApplication registers it as the
 * conversation page.
 */
@FirstFragment(FragmentConversation.class)
public class ConversationActivity extends ContainerActivity {
}
