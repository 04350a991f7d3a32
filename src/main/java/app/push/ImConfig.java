/*
 * Configures the Rong IM kit for this app's chat manager. The user's own avatar and name come from
 * the launcher icon and a welcome string. Initialization swaps in a custom private-conversation
 * provider and an image engine that crops portraits to circles.
 */
package app.push;

import android.graphics.Bitmap;
import android.net.Uri;

import app.account.AccountSource;
import base.App;
import conversation.ConversationTitleProvider;
import com.bumptech.glide.load.Transformation;
import app.account2.ChatManager;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.util2.AppUtils;
import app.util2.ResourceUtils;

import com.galbeto.meetby.R;

import io.rong.imkit.GlideKitImageEngine;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;

public final class ImConfig extends ChatManager {

  public ImConfig(AccountSource account) {
    super(account);
  }

  @Override
  public final Uri getSelfAvatarUri() {
    return Uri.parse(
        new StringBuilder("android.resource://").append(App.context.getPackageName()).append("/").append(R.mipmap.ic_launcher).toString());
  }

  @Override
  public final String getSelfName() {
    return ResourceUtils.getFormattedString(R.string.msg_welcome, AppUtils.getAppName());
  }

  @Override
  public final void initRongIm() {
    // The parent setup runs before the provider and the image engine are replaced.
    super.initRongIm();
    RongConfigCenter.conversationListConfig().getProviderManager().replaceProvider(PrivateConversationProvider.class,
        new ConversationTitleProvider());

    RongConfigCenter.featureConfig().setKitImageEngine(new PortraitImageEngine());
  }

  @Override
  public final long getLastConversationUid() {
    return 100L;
  }

  public static final class PortraitImageEngine extends GlideKitImageEngine {
    @Override
    public final Transformation<Bitmap> getPortraitTransformation() {
      return new CircleCrop();
    }
  }
}
