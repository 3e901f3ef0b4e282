/*
 * Issues the same kind of asynchronous form POSTs as TinYunImpl's sibling TinYunHFImpl, against
 * the OVERALLSTOPRUNNING endpoints in MyConfig. Each method appends system parameters, posts them,
 * and answers through IHttpResult with a fixed integer code. The codes are 1 list, 2 quote list, 3
 * quote details, 4 add and update, 5 update-front and 7 approve. Because TinYunHFImpl uses the
 * same numbers, a callback must know which class it called in order to read the code. The class
 * holds no fields.
 */
package com.bellavex.tcbd_app.api.impl;

import android.app.Activity;
import android.text.TextUtils;

import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.ITinYun;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.utils.Logger;
import com.bellavex.tcbd_app.utils.StringUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class TinYunImpl implements ITinYun {

	@Override
	public void OverallStopRunningList(
			final Activity activity, LinkedHashMap<String, String> params,
			final IHttpResult callBack) {
		// The caller's params are never posted directly; only the map returned by appendSysParams
		// is sent.
		LinkedHashMap<String, String> finalParams = StringUtil.appendSysParams(params);

		// Tag 1 equals the callback code, which keeps cancellation by tag and result routing
		// aligned for this request.
		PostFormBuilder builder = OkHttpUtils.post()
				.tag(1)
				.url(MyConfig.OVERALLSTOPRUNNINGLIST)
				.params(finalParams);

		// Results come back on the library's callback, not from this call, so the method itself
		// returns nothing useful to wait on.
		builder.build().execute(new StringCallback() {

			@Override
			public void onResponse(String response, int id) {
				Map<String, Object> map = new HashMap<String, Object>();
				// Parsing happens only for a non-empty body. An empty body still counts as
				// success, with an empty map.
				if (!TextUtils.isEmpty(response)) {
					map.put("appJsonBean", StringUtil.jsonData(activity, response, null));
				}
				// The raw body is logged after parsing, whether or not it was empty.
				Logger.i("OverallStopRunningList",response);
				// While the Activity is finishing, a successful result is discarded silently, and
				// the body parsed above is dropped with it.
				if (!activity.isFinishing()) {
					callBack.result(true, 1, map);
				}
			}

			@Override
			public void onError(Call call, Response response, Exception e, int id) {
				try {
					// Failure is reported as result(false, 1) with no map, and regardless of the
					// Activity's state.
					callBack.result(false, 1);
					// response is null when no HTTP reply exists. Then only the callback above
					// runs and nothing is logged.
					if (response != null) {
						int code = response.code();
						// The HTTP status message is handed to StringUtil.jsonData with a null
						// body, mirroring the body slot used on success.
						StringUtil.jsonData(activity, null, response.message());
						Logger.i("OverallStopRunningList",response +"---"+code);
					}
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		});
	}

	@Override
	public void OverallStopRunningQuoteList(
			final Activity activity, LinkedHashMap<String, String> params,
			final IHttpResult callBack) {
		LinkedHashMap<String, String> finalParams = StringUtil.appendSysParams(params);

		// Code 2 marks the quote list request, in both the tag and the callback.
		PostFormBuilder builder = OkHttpUtils.post()
				.tag(2)
				.url(MyConfig.OVERALLSTOPRUNNINGQUOTELIST)
				.params(finalParams);

		builder.build().execute(new StringCallback() {

			@Override
			public void onResponse(String response, int id) {
				Map<String, Object> map = new HashMap<String, Object>();
				if (!TextUtils.isEmpty(response)) {
					map.put("appJsonBean", StringUtil.jsonData(activity, response, null));
				}
				Logger.i("OverallStopRunningQuoteList",response);
				if (!activity.isFinishing()) {
					callBack.result(true, 2, map);
				}
			}

			@Override
			public void onError(Call call, Response response, Exception e, int id) {
				try {
					callBack.result(false, 2);
					if (response != null) {
						int code = response.code();
						StringUtil.jsonData(activity, null, response.message());
						Logger.i("OverallStopRunningQuoteList",response +"---"+code);
					}
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		});
	}

	@Override
	public void OverallStopRunningQuoteDetails(
			final Activity activity, LinkedHashMap<String, String> params,
			final IHttpResult callBack) {
		LinkedHashMap<String, String> finalParams = StringUtil.appendSysParams(params);

		// Code 3 marks the quote details request.
		PostFormBuilder builder = OkHttpUtils.post()
				.tag(3)
				.url(MyConfig.OVERALLSTOPRUNNINGQUOTEDETAILS)
				.params(finalParams);

		builder.build().execute(new StringCallback() {

			@Override
			public void onResponse(String response, int id) {
				Map<String, Object> map = new HashMap<String, Object>();
				if (!TextUtils.isEmpty(response)) {
					map.put("appJsonBean",
							StringUtil.jsonData(activity, response, null));
				}
				Logger.i("OverallStopRunningQuoteDetails",response);
				if (!activity.isFinishing()) {
					callBack.result(true, 3, map);
				}
			}

			@Override
			public void onError(Call call, Response response, Exception e, int id) {
				try {
					callBack.result(false, 3);
					if (response != null) {
						int code = response.code();
						StringUtil.jsonData(activity, null, response.message());
						Logger.i("OverallStopRunningQuoteDetails",response +"---"+code);
					}
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		});
	}

	@Override
	public void OverallStopRunningAdd(
			final Activity activity, LinkedHashMap<String, String> params,
			final IHttpResult callBack) {
		LinkedHashMap<String, String> finalParams = StringUtil.appendSysParams(params);

		// Code 4 marks the add request. OverallStopRunningUpdate reuses it.
		PostFormBuilder builder = OkHttpUtils.post()
				.tag(4)
				.url(MyConfig.OVERALLSTOPRUNNINGADD)
				.params(finalParams);

		builder.build().execute(new StringCallback() {

			@Override
			public void onResponse(String response, int id) {
				Map<String, Object> map = new HashMap<String, Object>();
				if (!TextUtils.isEmpty(response)) {
					map.put("appJsonBean",
							StringUtil.jsonData(activity, response, null));
				}
				Logger.i("OverallStopRunningAdd",response);
				if (!activity.isFinishing()) {
					callBack.result(true, 4, map);
				}
			}

			@Override
			public void onError(Call call, Response response, Exception e, int id) {
				try {
					callBack.result(false, 4);
					if (response != null) {
						int code = response.code();
						StringUtil.jsonData(activity, null, response.message());
						Logger.i("OverallStopRunningAdd",response +"---"+code);
					}
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		});
	}

	@Override
	public void OverallStopRunningUpdateFront(
			final Activity activity, LinkedHashMap<String, String> params,
			final IHttpResult callBack) {
		LinkedHashMap<String, String> finalParams = StringUtil.appendSysParams(params);

		// Code 5 marks the update-front request. Code 6 is used by no method in this class.
		PostFormBuilder builder = OkHttpUtils.post()
				.tag(5)
				.url(MyConfig.OVERALLSTOPRUNNINGUPDATEFRONT)
				.params(finalParams);

		builder.build().execute(new StringCallback() {

			@Override
			public void onResponse(String response, int id) {
				Map<String, Object> map = new HashMap<String, Object>();
				if (!TextUtils.isEmpty(response)) {
					map.put("appJsonBean", StringUtil.jsonData(activity, response, null));
				}
				Logger.i("OverallStopRunningUpdateFront",response);
				if (!activity.isFinishing()) {
					callBack.result(true, 5, map);
				}
			}

			@Override
			public void onError(Call call, Response response, Exception e, int id) {
				try {
					callBack.result(false, 5);
					if (response != null) {
						int code = response.code();
						StringUtil.jsonData(activity, null, response.message());
						Logger.i("OverallStopRunningUpdateFront",response +"---"+code);
					}
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		});
	}

	@Override
	public void OverallStopRunningUpdate(
			final Activity activity, LinkedHashMap<String, String> params,
			final IHttpResult callBack) {
		LinkedHashMap<String, String> finalParams = StringUtil.appendSysParams(params);

		// Tag and code 4 are shared with OverallStopRunningAdd. If both are in flight, cancelling
		// tag 4 affects both, and their callbacks carry the same code.
		PostFormBuilder builder = OkHttpUtils.post()
				.tag(4)
				.url(MyConfig.OVERALLSTOPRUNNINGUPDATE)
				.params(finalParams);

		builder.build().execute(new StringCallback() {

			@Override
			public void onResponse(String response, int id) {
				Map<String, Object> map = new HashMap<String, Object>();
				if (!TextUtils.isEmpty(response)) {
					map.put("appJsonBean", StringUtil.jsonData(activity, response, null));
				}
				Logger.i("OverallStopRunningUpdate",response);
				if (!activity.isFinishing()) {
					callBack.result(true, 4, map);
				}
			}

			@Override
			public void onError(Call call, Response response, Exception e, int id) {
				try {
					callBack.result(false, 4);
					if (response != null) {
						int code = response.code();
						StringUtil.jsonData(activity, null, response.message());
						Logger.i("OverallStopRunningUpdate",response +"---"+code);
					}
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		});
	}

	@Override
	public void OverallStopRunningApprove(
			final Activity activity, LinkedHashMap<String, String> params,
			final IHttpResult callBack) {
		LinkedHashMap<String, String> finalParams = StringUtil.appendSysParams(params);

		// Code 7 marks the approve request, the highest code in use.
		PostFormBuilder builder = OkHttpUtils.post()
				.tag(7)
				.url(MyConfig.OVERALLSTOPRUNNINGAPPROVE)
				.params(finalParams);

		builder.build().execute(new StringCallback() {

			@Override
			public void onResponse(String response, int id) {
				Map<String, Object> map = new HashMap<String, Object>();
				if (!TextUtils.isEmpty(response)) {
					map.put("appJsonBean", StringUtil.jsonData(activity, response, null));
				}
				Logger.i("OverallStopRunningApprove",response);
				if (!activity.isFinishing()) {
					callBack.result(true, 7, map);
				}
			}

			@Override
			public void onError(Call call, Response response, Exception e, int id) {
				// The exception and Call are dropped. The caller gets only false and code 7, plus
				// whatever jsonData does with the status message when a reply exists.
				try {
					callBack.result(false, 7);
					if (response != null) {
						int code = response.code();
						StringUtil.jsonData(activity, null, response.message());
						Logger.i("OverallStopRunningApprove",response +"---"+code);
					}
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		});
	}

}
