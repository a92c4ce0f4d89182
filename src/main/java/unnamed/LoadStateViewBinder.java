/*
 * Observes LoadState values and updates up to four optional views: a refresh spinner, a message
 * text, a retry button, and an anchor view that also hosts a snackbar on error. Each view is
 * touched only when it is non-null, so any of them may be passed as null.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

public class LoadStateViewBinder implements Observer {
	public String emptyMessage;
	public String errorMessage;

	public TextView messageView;
	public View anchorView;
	public SwipeRefreshLayout refreshLayout;
	public Button retryButton;

	@Override
	public void onChanged(Object object) {
		// Assumes the observed source emits only LoadState; any other type throws
		// ClassCastException.
		LoadState state = (LoadState)object;

		if(ObjectUtils.isNotNull(refreshLayout)) {
			// The spinner shows only while LOADING; LOADED and ERROR both stop it.
			switch(state.status) {
			case LOADING:
				refreshLayout.setRefreshing(true);
				break;
			case LOADED:
			case ERROR:
				refreshLayout.setRefreshing(false);
				break;
			}
		}

		if(ObjectUtils.isNotNull(messageView)) {
			switch(state.status) {
			case LOADING:
				messageView.setVisibility(View.GONE);
				if(ObjectUtils.isNotNull(retryButton)) {
					retryButton.setVisibility(View.GONE);
				}
				break;
			case LOADED:
				// A LOADED state with null data counts as empty: the empty message and the retry
				// button are shown. When data is present, both are hidden.
				if(state.data == null) {
					messageView.setVisibility(View.VISIBLE);
					messageView.setText(emptyMessage);
					if(ObjectUtils.isNotNull(retryButton)) {
						retryButton.setVisibility(View.VISIBLE);
					}
				} else {
					messageView.setVisibility(View.GONE);
					if(ObjectUtils.isNotNull(retryButton)) {
						retryButton.setVisibility(View.GONE);
					}
				}
				break;
			case ERROR:
				messageView.setVisibility(View.GONE);
				messageView.setText(errorMessage);
				if(ObjectUtils.isNotNull(retryButton)) {
					retryButton.setVisibility(View.GONE);
				}
				break;
			}
		}

		// The anchor stays visible while loading and on error, and hides only for an empty LOADED
		// state.
		if(ObjectUtils.isNotNull(anchorView)) {
			switch(state.status) {
			case LOADING:
				anchorView.setVisibility(View.VISIBLE);
				break;
			case LOADED:
				if(state.data == null) {
					anchorView.setVisibility(View.GONE);
				} else {
					anchorView.setVisibility(View.VISIBLE);
				}
				break;
			case ERROR:
				anchorView.setVisibility(View.VISIBLE);
				// -1 is Snackbar.LENGTH_SHORT. A new snackbar appears for each ERROR value
				// delivered, including repeats.
				Snackbar.make(anchorView, "Check your internet connection and try again", -1).show();
				break;
			}
		}
	}

	public LoadStateViewBinder(String emptyMessage, String errorMessage, TextView messageView, View anchorView, SwipeRefreshLayout refreshLayout, Button retryButton) {
		this.emptyMessage = emptyMessage;
		this.errorMessage = errorMessage;
		this.messageView = messageView;
		this.anchorView = anchorView;
		this.refreshLayout = refreshLayout;
		this.retryButton = retryButton;
	}
}
