package com.galbeto.meetby.common.widget;

import android.view.View;

import app.click.DebouncedClickListener;

/**
 * Forwards a debounced click to onActionClicked, which picks the action from the view id.
 */
public final class CancelClickListener extends DebouncedClickListener {
  public final CommonRateUsView rateUsView;

  public CancelClickListener(CommonRateUsView rateUsView) {
    this.rateUsView = rateUsView;
  }

  @Override public final void onDebouncedClick(View doClick) {
    rateUsView.onActionClicked(doClick);
  }
}
