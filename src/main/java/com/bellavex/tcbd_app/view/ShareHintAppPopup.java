/*
 * Tip dialog whose message and button text are chosen by a type code. Its single button reports
 * back through ITextPopCallBack. It adds no show or dismiss animation and sets no outside-tap
 * dismissal.
 */
package com.bellavex.tcbd_app.view;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.TextView;

import com.bellavex.tcbd_app.R;

import razerdp.basepopup.BasePopupWindow;

public class ShareHintAppPopup extends BasePopupWindow implements View.OnClickListener {
	TextView tvTitle=(TextView)findViewById(R.id.tvTitle);
	TextView tvInfo=(TextView)findViewById(R.id.tvInfo);
	TextView tvBtn=(TextView)findViewById(R.id.tvBtn);

	public ShareHintAppPopup(Activity context, final ITextPopCallBack api, String type) {
		super(context);
		String btnText="";
		String info="";
		// Type must be one of "0" to "3". Codes 0 and 1 report a saved image or video, 2 reports
		// copied text only, and 3 reports a finished document download. Any other code leaves the
		// message and button text empty.
		switch (type) {
			case "0":
				info="1.分享文案已自动复制\n2.图片素材已保存至手机相册\n快去分享吧~";
				btnText="确认";
				break;
			case "1":
				info="1.分享文案已自动复制\n2.视频素材已保存至手机相册\n快去分享吧~";
				btnText="确认";
				break;
			case "2":
				info="分享文案已自动复制\n快去分享吧~";
				btnText="确认";
				break;
			case "3":
				info="文档下载完成\n快去分享吧~";
				btnText="确认";
				break;
		}
		tvTitle.setText("温馨提示");
		tvInfo.setText(info);
		tvBtn.setText(btnText);

		tvBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismiss sits inside the null check, so with no callback a tap leaves the popup
				// open.
				if (api != null) {
					api.popupCallBack();
					dismiss();
				}
			}
		});
	}

	@Override
	protected Animation onCreateShowAnimation() {
		AnimationSet set = new AnimationSet(false);
		return set;
	}

	@Override
	public View onCreateContentView() {
		return createPopupById(R.layout.share_popup_hint);
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	protected Animation onCreateDismissAnimation() {
		return null;
	}

	public interface ITextPopCallBack {
		void popupCallBack();
	}
}
