/*
 * Popup that lays out a Calculation: per-item amounts in a list, then the date range, discount,
 * amount saved and total. The constructor wires the confirm and cancel buttons, binds the list
 * adapter, then fills the text fields. Confirm calls back through ITextPopCallBack with 确定 before
 * closing. Cancel or an outside tap only closes the popup.
 */
package com.bellavex.tcbd_app.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.bean.Calculation;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class TongAddCalFreeInfoPop extends BasePopupWindow implements View.OnClickListener {
	/**
	 * Kept so the list can be refreshed with the item rows; it is assigned in the constructor when
	 * the adapter is set on lv.
	 */
	BaseRecyclerAdapter<Calculation.Details2Bean> mAdapter = null;
	TextView tvSubmit = findViewById(R.id.tvSubmit);
	TextView tvCancel = findViewById(R.id.tvCancel);
	MyListView lv = findViewById(R.id.lv);
	TextView tvTitle = findViewById(R.id.tvTitle);
	TextView tvTime = findViewById(R.id.tvTime);
	TextView tvSYDis = findViewById(R.id.tvSYDis);
	TextView tvJSFree = findViewById(R.id.tvJSFree);
	TextView tv12 = findViewById(R.id.tv12);
	TextView tvTotalFree = findViewById(R.id.tvTotalFree);
	LinearLayout llayBottom = findViewById(R.id.llayBottom);

	public TongAddCalFreeInfoPop(Activity context, final ITextPopCallBack api, Calculation data) {
		super(context);
		setAllowDismissWhenTouchOutside(true);

		tvSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (api != null) {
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
		// data must not be null, but the item list itself may be, which only skips the refresh
		// below.
		ArrayList<Calculation.Details2Bean> details2 = data.getDetails2();

		lv.setAdapter(mAdapter = new BaseRecyclerAdapter<Calculation.Details2Bean>(R.layout.item_fee_item_pop) {
			@Override
			protected void onBindViewHolder(SmartViewHolder holder, Calculation.Details2Bean model, int position) {
				TextView tvName = holder.findViewById(R.id.tvName);
				TextView tvDis = holder.findViewById(R.id.tvDis);
				String typeName = model.getOveralName();
				String typeDis = model.getAfterFoldingAmount();
				// An empty amount is shown as zero, so "" gives "0元" and "12.5" gives "12.5元".
				if (TextUtils.isEmpty(typeDis)) {
					typeDis = "0";
				}
				String show = typeDis + "元";
				tvName.setText(typeName);
				tvDis.setText(show);
			}

		});
		// With no list the adapter stays empty and no rows show.
		if (details2 != null) {
			mAdapter.refresh(details2);
		}

		// The dates are joined as start~end, in the form the getters return them.
		String time = data.getStartDate() + "~" + data.getEndDate();
		tvTime.setText(time);

		// The discount gets a percent sign, so a value of 85 shows as 85%.
		String saveDis = data.getDiscount() + "%";
		tvSYDis.setText(saveDis);

		String saveFree = data.getSaveAmount();
		// Same zero fallback as the item amounts, so the line reads 为您节省了0元 when nothing is saved.
		if (TextUtils.isEmpty(saveFree)) {
			saveFree = "0";
		}
		tvJSFree.setText("为您节省了" + saveFree + "元");

		String totalFree = data.getAfterFoldingAmount();
		tvTotalFree.setText(totalFree + "元");
	}

	@Override
	protected Animation onCreateShowAnimation() {
		AnimationSet set = new AnimationSet(false);
		set.addAnimation(getDefaultAlphaAnimation());
		return set;
	}

	@Override
	public View onCreateContentView() {
		return createPopupById(R.layout.pop_tong_add_cal_free_info);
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
