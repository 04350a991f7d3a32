/*
 * Click handler that closes the conversation screen by calling goBack on the fragment it was given
 * when built.
 */
package conversation;

import android.view.View;

import com.galbeto.meetby.message.FragmentConversation;

public final class BackClickListener implements View.OnClickListener {
   public final FragmentConversation conversation;

   public BackClickListener(FragmentConversation conversation) {
      this.conversation = conversation;
   }

   @Override
   public final void onClick(View view) {
      this.conversation.goBack();
   }
}
