/*
 * A LinearLayout that watches every touch passing through it and reports a press landing outside
 * one chosen view, without consuming or altering the event. The watched view and the callback are
 * set together, and the check runs only while both are present.
 */
package net.altenex.oa.visit.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/*
 * 当将该View赋予消失的功能之后
 * 在监听该View之外的点击事件的时候
 * 会触发OnTouchOutsideViewListener回调
 * 在回调当中可以做点击之外的Dialog消失，隐藏软键盘等处理
 * */
public class DisappearLinearView extends LinearLayout
{
	private View                       mTouchOutsideView;
	private OnTouchOutsideViewListener mOnTouchOutsideViewListener;

	public DisappearLinearView(Context context) {
		super(context);
	}

	public DisappearLinearView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public DisappearLinearView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {

		// Only a press-down is checked, and only when both the view and the listener are set and
		// the view is VISIBLE. Moves and releases never fire the callback.
		if (event.getAction() == MotionEvent.ACTION_DOWN
				&& mOnTouchOutsideViewListener != null
				&& mTouchOutsideView != null
				&& mTouchOutsideView.getVisibility() == View.VISIBLE) {
			Rect outRect = new Rect();
			// Visible bounds are compared with the raw event coordinates rather than getX/getY,
			// which are relative to this layout. With bounds (100,200)-(300,400), a press at
			// (50,250) fires the callback and one at (150,250) does not.
			mTouchOutsideView.getGlobalVisibleRect(outRect);
			//如果点击的坐标不在控件范围内,触发事件
			if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
				mOnTouchOutsideViewListener.onTouchOutside(mTouchOutsideView, event);
			}
		}
		// The event always continues to normal dispatch, so children still receive the outside
		// press.
		return super.dispatchTouchEvent(event);
	}


	/**
	 * Passing null for either argument turns the outside check off.
	 */
	public void setOnTouchOutsideViewListener(View touchOutsideView, OnTouchOutsideViewListener onTouchOutsideViewListener) {
		mTouchOutsideView = touchOutsideView;
		mOnTouchOutsideViewListener = onTouchOutsideViewListener;
	}

	public OnTouchOutsideViewListener getOnTouchOutsideViewListener() {
		return mOnTouchOutsideViewListener;
	}


	public interface OnTouchOutsideViewListener
	{
		//event的action是down
		void onTouchOutside(View view, MotionEvent event);
	}
}
