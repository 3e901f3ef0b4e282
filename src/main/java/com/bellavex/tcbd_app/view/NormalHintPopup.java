/*
 * Confirm dialog that shows a title and a description. Its confirm button reports back through
 * ITextPopCallBack and its cancel button only closes it. Everything is wired in the constructor,
 * and a tap outside also closes the dialog.
 */
package com.bellavex.tcbd_app.view;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.TextView;

import com.bellavex.tcbd_app.R;

import razerdp.basepopup.BasePopupWindow;

public class NormalHintPopup extends BasePopupWindow implements View.OnClickListener {
	/**
	 * Field initializers run after the super constructor returns, so these lookups need the
	 * content view from onCreateContentView to exist by then.
	 */
	TextView tvSubmit = findViewById(R.id.tvSubmit);
	TextView tvCancel = findViewById(R.id.tvCancel);
	TextView tvTitle = findViewById(R.id.tvTitle);
	TextView tvDes = findViewById(R.id.tvDes);

	public NormalHintPopup(Activity context, String title, String des, ITextPopCallBack api, String... btnTexts) {
		super(context);
		tvTitle.setText(title);
		tvDes.setText(des);
		// Only the first extra text is used, for the confirm button; with none, the layout's own
		// text stays.
		if (btnTexts != null) {
			if (btnTexts.length > 0) {
				String s = btnTexts[0];
				tvSubmit.setText(s);
			}
		}
		tvCancel.setVisibility(View.VISIBLE);
		setAllowDismissWhenTouchOutside(true);

		tvSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (api != null) {
					// The callback runs before dismiss and always gets the fixed text 确定, whatever
					// the button shows.
					api.popupCallBack("确定");
				}
				dismiss();
			}
		});
		tvCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	@Override
	protected Animation onCreateShowAnimation() {
		AnimationSet set = new AnimationSet(false);
		set.addAnimation(getDefaultAlphaAnimation());
		return set;
	}

	@Override
	public View onCreateContentView() {
		return createPopupById(R.layout.popup_tongchou_return);
	}

	@Override
	public void onClick(View v) {

	}


	@Override
	protected Animation onCreateDismissAnimation() {
		return null;
	}

	public interface ITextPopCallBack {
		void popupCallBack(String btnText);
	}
}
