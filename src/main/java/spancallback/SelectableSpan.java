package spancallback;

/** A span told when the link span it belongs to is selected or released. */
public interface SelectableSpan {
    void onSelectedChanged(boolean selected);
}
