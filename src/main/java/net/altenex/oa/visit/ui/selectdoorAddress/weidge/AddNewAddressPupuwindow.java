/*
 * A full-screen popup for finding an address by keyword. Typing forwards the trimmed text to the
 * listener's onKeyWordSearch, and the host answers by calling flushData with suggestions. Tapping
 * a suggestion clears the field, reports the choice through updataDoorAddress, empties the list
 * and dismisses the popup. Outside touches, the back image and a selection all call dismiss, whose
 * listener reports onPopuwindowDismiss(true). The listener must be set before any text is typed.
 */
package net.altenex.oa.visit.ui.selectdoorAddress.weidge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.baidu.mapapi.search.sug.SuggestionResult;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.ui.selectdoorAddress.adapter.KeyWordsSearchAdapter;

public class AddNewAddressPupuwindow extends PopupWindow {

	@BindView(R.id.rcycle_show_address)
	RecyclerView mRecycleShowAddress;

	private Context context;
	@BindView(R.id.edit_search_address)
	EditText mEditSearchAddress;

	private KeyWordsSearchAdapter keyWordsSearchAdapter = null;

	// Suppresses the keyword search while the field is cleared programmatically
	private boolean isClearStr;

	private OnScreenContentListener onScreenContentListener;

	/**
	 * Callbacks to the host: the chosen suggestion, each search term as it is typed, and the popup
	 * closing.
	 */
	public interface OnScreenContentListener {
		void updataDoorAddress(SuggestionResult.SuggestionInfo address);

		void onKeyWordSearch(String keyWord);

		void onPopuwindowDismiss(boolean isDismiss);
	}

	public AddNewAddressPupuwindow(Context context) {
		super(context);
		this.context = context;
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		View view = LayoutInflater.from(context).inflate(R.layout.visit_popuwindow_select_address, null, false);
		setContentView(view);
		ButterKnife.bind(this, view);
		this.setClippingEnabled(false);
		// The semi-transparent black backdrop covers the whole screen, since clipping is off and
		// both sizes are MATCH_PARENT.
		setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
		setOutsideTouchable(true);
		setFocusable(true);
		view.measure(0, 0);
		// A touch reported as outside the popup closes it and is consumed; every other touch goes
		// on to normal handling.
		setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					dismiss();
					return true;
				}
				return false;
			}
		});
		setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				if (onScreenContentListener != null) {
					onScreenContentListener.onPopuwindowDismiss(true);
				}
			}
		});

		keyWordsSearchAdapter = new KeyWordsSearchAdapter();
		mRecycleShowAddress.setLayoutManager(new LinearLayoutManager(context));
		mRecycleShowAddress.setAdapter(keyWordsSearchAdapter);
		keyWordsSearchAdapter.getSelectSubject().subscribe(new Consumer<SuggestionResult.SuggestionInfo>() {
			@Override
			public void accept(SuggestionResult.SuggestionInfo poiInfo) throws Exception {
				// isClearStr is raised around setText so the afterTextChanged this triggers does
				// not start a search for the empty string.
				isClearStr = true;
				mEditSearchAddress.setText("");
				isClearStr = false;
				if (onScreenContentListener != null) {
					onScreenContentListener.updataDoorAddress(poiInfo);
				}
				// Emptying the list means the next showing starts without stale suggestions.
				keyWordsSearchAdapter.flushData(new ArrayList<SuggestionResult.SuggestionInfo>());
				dismiss();
			}
		});
	}

	@OnTextChanged(value = R.id.edit_search_address, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
	void afterTextChanged(Editable s) {
		// Trimming turns a field of spaces into an empty term, which is still passed to the host.
		if (!isClearStr) {
			String str = s.toString().trim();
			onScreenContentListener.onKeyWordSearch(str);
		}
	}

	/**
	 * Shows the popup below the given anchor and toggles the soft keyboard so the user can type at
	 * once.
	 */
	public void showPopuwindow(View view) {
		showAsDropDown(view);
		((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}

	@OnClick(R.id.img_goback)
	void clickDismiss() {
		dismiss();
	}

	/**
	 * The host calls this with the results of onKeyWordSearch; it replaces the suggestions shown.
	 */
	public void flushData(List<SuggestionResult.SuggestionInfo> suggest) {
		keyWordsSearchAdapter.flushData(suggest);
	}

	public void setOnScreenContentListener(OnScreenContentListener onScreenContentListener) {
		this.onScreenContentListener = onScreenContentListener;
	}
}
