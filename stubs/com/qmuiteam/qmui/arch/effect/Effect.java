// Stand-in for QMUI's arch module (com.qmuiteam.qmui.arch, not served): Effect, a message one
// fragment sends to handlers registered by others in the same activity.
package com.qmuiteam.qmui.arch.effect;

public abstract class Effect {
}
