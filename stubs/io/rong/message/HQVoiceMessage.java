// Stand-in for RongCloud IMLib's HQVoiceMessage (io.rong.message): a voice body. The project
// only tests for it; this stand-in has no recorder, so nothing creates one here.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class HQVoiceMessage extends MessageContent {
}
