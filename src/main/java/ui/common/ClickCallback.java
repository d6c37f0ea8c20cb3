package ui.common;

import android.view.View;

/**
 * Click listener of data-bound layouts: forwards a click to the binding with the id of the view's
 * bound expression, so one binding can serve several clickable views.
 */
public final class ClickCallback implements View.OnClickListener {
  final ClickHandler mListener;
  final int mSourceId;

  public ClickCallback(ClickHandler listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg_0) {
    mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
  }

  public interface ClickHandler {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
  }
}
