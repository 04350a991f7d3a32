/*
 * Subclass of the SDK conversation fragment that adds nothing; FragmentConversation casts its
 * embedded fragment to it.
 */
package com.galbeto.meetby.message;

import io.rong.imkit.conversation.ConversationFragment;

public class MBFragmentConversation extends ConversationFragment {

}
