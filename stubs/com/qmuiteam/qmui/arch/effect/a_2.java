// Stand-in for QMUI's arch module (com.qmuiteam.qmui.arch, not served): the effect class under the
// name the code uses (com.qmuiteam.qmui.arch.effect.a_2), a message one fragment sends to handlers
// registered by others in the same activity.
package com.qmuiteam.qmui.arch.effect;

public abstract class a_2 {
}
