package browse;

import com.galbeto.meetby.home.FragmentHomeBrowse;
import com.galbeto.meetby.home.view.BrowseFilterView;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

/** The browse screen and its open filter sheet, which BrowseFilterView refreshes and closes on save. */
public final class FilterDialogHolder implements BrowseFilterView.FilterListener {
    public final FragmentHomeBrowse fragment;
    public final QMUIBottomSheet dialog;

    public FilterDialogHolder(FragmentHomeBrowse fragment, QMUIBottomSheet dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
