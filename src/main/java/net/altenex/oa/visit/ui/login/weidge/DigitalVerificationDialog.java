/*
 * Shows a picture code in a dialog sized to 80% of the screen width and lets the user type the
 * code in. Tapping the picture asks the registered listener to fetch a new one, which the caller
 * then puts on screen with showGraphicCode. The submit button checks that the input is not blank,
 * hands it to the listener and closes the dialog. The listener must be set before either view is
 * tapped.
 */
package net.altenex.oa.visit.ui.login.weidge;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.altenex.lib.base.common.ToastyInstance;
import net.altenex.oa.visit.R;

/**
 * @Description: 数字验证码Dialog
 */
public class DigitalVerificationDialog extends AlertDialog {

	private Context  context;
	@BindView(R.id.ed_verification_code)
	EditText mEdVerificationCode;
	@BindView(R.id.tv_verification_code)
	ImageView mImageView;
	private OnSubmitVerificationCodeListener onSubmitVerificationCodeListener;

	public DigitalVerificationDialog(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getWindow() != null) {
			getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);//设置宽高
		}
		// Clearing this flag lets the EditText inside an AlertDialog bring up the soft keyboard.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		setDialogSize();
		// A transparent window background leaves only the inflated layout's own background
		// visible.
		getWindow().setBackgroundDrawable(new ColorDrawable(0));

		View view = LayoutInflater.from(context).inflate(R.layout.visit_dialog_digital_verification, null, false);
		setContentView(view);
		// Binding after setContentView lets the generated binding find the views and attach the
		// two click handlers.
		ButterKnife.bind(this, view);
	}

	@OnClick(R.id.tv_verification_code)
	void clickRecaptureVerifyingCode() {
		//获取图形验证码
		onSubmitVerificationCodeListener.recaptureVerifyingCode();
	}

	@OnClick(R.id.submit_verfication_code)
	void clickSubmitVerficationCode() {
		//提交验证码
		String phoneVerificationCode = mEdVerificationCode.getText()
				.toString()
				.trim();
		// Blank or whitespace-only input shows a toast and keeps the dialog open, and the listener
		// is not called.
		if (TextUtils.isEmpty(phoneVerificationCode)) {
			ToastyInstance.getInstance()
					.showToast(context, "请输入图形验证码");
			return;
		}
		onSubmitVerificationCodeListener.submitVerificationCode(phoneVerificationCode);
		dismiss();
	}

	/**
	 * 显示验证码
	 */
	public void showGraphicCode(Bitmap backString) {
		// Works only after onCreate has run, since mImageView is bound there.
		mImageView.setImageBitmap(backString);
	}

	/**
	 * 设置提交图形验证码监听
	 */
	public void setOnSubmitVerificationCodeListener(OnSubmitVerificationCodeListener onSubmitVerificationCodeListener) {
		this.onSubmitVerificationCodeListener = onSubmitVerificationCodeListener;
	}

	public interface OnSubmitVerificationCodeListener {

		//点击重新获取验证码
		void recaptureVerifyingCode();

		//点击提交图形验证码
		void submitVerificationCode(String verificationCode);
	}

	private void setDialogSize() {
		Display d = getWindow().getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
		WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
		// Only the width changes: on a screen 1080 pixels wide, 1080 * 0.8 = 864.
		p.width = (int) (d.getWidth() * 0.8);    //宽度设置为屏幕的0.8
		getWindow().setAttributes(p);     //设置生效
	}
}
