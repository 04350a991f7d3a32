// Stand-in for RongCloud IMKit's RouteUtils: the app's activities for the kit's screens, and
// opening a conversation in the registered one (extras: targetId, ConversationType, title).
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import io.rong.imlib.model.Conversation;

import java.util.EnumMap;
import java.util.Map;

public class RouteUtils {
    public enum RongActivityType { ConversationListActivity, ConversationActivity }

    private static final Map<RongActivityType, Class<? extends Activity>> ACTIVITIES = new EnumMap<>(RongActivityType.class);

    public static void registerActivity(RongActivityType type, Class<? extends Activity> activity) {
        ACTIVITIES.put(type, activity);
    }

    public static Intent conversationIntent(Context context, Conversation.ConversationType type, String targetId, String title) {
        Class<? extends Activity> activity = ACTIVITIES.get(RongActivityType.ConversationActivity);
        // With no ConversationActivity registered, the intent names no component, so startActivity
        // cannot resolve it; IMKit instead falls back to its own RongConversationActivity.
        Intent intent = activity == null ? new Intent() : new Intent(context, activity);
        intent.putExtra("targetId", targetId);
        intent.putExtra("ConversationType", type.name());
        intent.putExtra("title", title);
        return intent;
    }

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId, String title) {
        Intent intent = conversationIntent(context, type, targetId, title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
