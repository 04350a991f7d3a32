package com.galbeto.meetby.common.widget;

import android.view.View;

import app.click.DebouncedClickListener;

/**
 * Forwards a debounced click on a cancel button: to the rate prompt's onActionClicked, or to
 * SingleInputView's onBtnClicked, which matches btn_cancel by view id.
 */
public final class CancelClickListener extends DebouncedClickListener {
  public final CommonRateUsView rateUsView;
  public final SingleInputView singleInputView;

  public CancelClickListener(CommonRateUsView rateUsView) {
    this.rateUsView = rateUsView;
    this.singleInputView = null;
  }

  public CancelClickListener(SingleInputView singleInputView) {
    this.rateUsView = null;
    this.singleInputView = singleInputView;
  }

  @Override public final void onDebouncedClick(View doClick) {
    if (rateUsView != null) {
      rateUsView.onActionClicked(doClick);
    } else {
      singleInputView.onBtnClicked(doClick);
    }
  }
}
