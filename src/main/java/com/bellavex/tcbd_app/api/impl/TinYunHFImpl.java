/*
 * Sends one form POST per operation to a fixed MyConfig endpoint and reports the outcome
 * asynchronously through IHttpResult. Each method merges system parameters into the caller's map
 * with StringUtil.appendSysParams, posts the merged map, and ends in one of two StringCallback
 * methods. On success the callback gets a map whose "appJsonBean" entry holds what
 * StringUtil.jsonData returns for the body. On failure it gets no map. The class has no fields, so
 * calls share no state and need no particular order.
 */
package com.bellavex.tcbd_app.api.impl;

import android.app.Activity;
import android.text.TextUtils;

import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.ITinYunHF;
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

public class TinYunHFImpl implements ITinYunHF {

	@Override
	public void OverallStopRunningRecoveryList(
			final Activity activity, LinkedHashMap<String, String> params,
			final IHttpResult callBack) {
		// The merged map, not the caller's params, is what gets posted, so every request carries
		// the system parameters added by StringUtil.
		LinkedHashMap<String, String> finalParams = StringUtil.appendSysParams(params);

		// The tag here equals the code this method later passes to callBack.result; OkHttpUtils
		// uses the tag to cancel pending requests by tag.
		PostFormBuilder builder = OkHttpUtils.post()
				.tag(1)
				.url(MyConfig.OVERALLSTOPRUNNINGRECOVERYLIST)
				.params(finalParams);

		// execute is asynchronous. This method returns at once, and exactly one of onResponse or
		// onError later delivers the result.
		builder.build().execute(new StringCallback() {

			@Override
			public void onResponse(String response, int id) {
				// A fresh map is built per response, so callers never share a result map between
				// calls.
				Map<String, Object> map = new HashMap<String, Object>();
				// A null or empty body skips parsing but still reports success with an empty map.
				// For example, response "" gives result(true, 1, {}), so callers must check that
				// "appJsonBean" is present.
				if (!TextUtils.isEmpty(response)) {
					map.put("appJsonBean", StringUtil.jsonData(activity, response, null));
				}
				Logger.i("OverallStopRunningRecoveryList",response);
				// The success callback is skipped once the Activity is finishing, so a closing
				// screen receives nothing. onError below has no such check.
				if (!activity.isFinishing()) {
					callBack.result(true, 1, map);
				}
			}

			@Override
			public void onError(Call call, Response response, Exception e, int id) {
				try {
					// The failure callback runs first, before response is touched. It therefore
					// fires even when response is null, and it passes only the code, with no map.
					callBack.result(false, 1);
					if (response != null) {
						int code = response.code();
						// Only for a real HTTP reply: its status message goes to
						// StringUtil.jsonData in the position the body takes in onResponse, and
						// the numeric status code is only logged.
						StringUtil.jsonData(activity, null, response.message());
						Logger.i("OverallStopRunningRecoveryList",response +"---"+code);
					}
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		});
	}

	@Override
	public void OverallStopRunningRecoveryQuoteList(
			final Activity activity, LinkedHashMap<String, String> params,
			final IHttpResult callBack) {
		LinkedHashMap<String, String> finalParams = StringUtil.appendSysParams(params);

		// Tag and callback code 2 identify the quote list request. The library's id argument is
		// ignored in favour of this hard-coded number.
		PostFormBuilder builder = OkHttpUtils.post()
				.tag(2)
				.url(MyConfig.OVERALLSTOPRUNNINGRECOVERYQUOTELIST)
				.params(finalParams);

		builder.build().execute(new StringCallback() {

			@Override
			public void onResponse(String response, int id) {
				Map<String, Object> map = new HashMap<String, Object>();
				if (!TextUtils.isEmpty(response)) {
					map.put("appJsonBean", StringUtil.jsonData(activity, response, null));
				}
				Logger.i("OverallStopRunningRecoveryQuoteList",response);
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
						Logger.i("OverallStopRunningRecoveryQuoteList",response +"---"+code);
					}
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		});
	}

	@Override
	public void OverallStopRunningRecoveryQuoteDetails(
			final Activity activity, LinkedHashMap<String, String> params,
			final IHttpResult callBack) {
		LinkedHashMap<String, String> finalParams = StringUtil.appendSysParams(params);

		// Code 3 marks the quote details request. It follows the same parse-then-gate flow as the
		// list calls.
		PostFormBuilder builder = OkHttpUtils.post()
				.tag(3)
				.url(MyConfig.OVERALLSTOPRUNNINGRECOVERYQUOTEDETAILS)
				.params(finalParams);

		builder.build().execute(new StringCallback() {

			@Override
			public void onResponse(String response, int id) {
				Map<String, Object> map = new HashMap<String, Object>();
				if (!TextUtils.isEmpty(response)) {
					map.put("appJsonBean",
							StringUtil.jsonData(activity, response, null));
				}
				Logger.i("OverallStopRunningRecoveryQuoteDetails",response);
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
						Logger.i("OverallStopRunningRecoveryQuoteDetails",response +"---"+code);
					}
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		});
	}

	@Override
	public void OverallStopRunningRecoveryAdd(
			final Activity activity, LinkedHashMap<String, String> params,
			final IHttpResult callBack) {
		LinkedHashMap<String, String> finalParams = StringUtil.appendSysParams(params);

		// Code 4 marks the add request. OverallStopRunningRecoveryUpdate below reports the same
		// code.
		PostFormBuilder builder = OkHttpUtils.post()
				.tag(4)
				.url(MyConfig.OVERALLSTOPRUNNINGRECOVERYADD)
				.params(finalParams);

		builder.build().execute(new StringCallback() {

			@Override
			public void onResponse(String response, int id) {
				Map<String, Object> map = new HashMap<String, Object>();
				if (!TextUtils.isEmpty(response)) {
					map.put("appJsonBean",
							StringUtil.jsonData(activity, response, null));
				}
				Logger.i("OverallStopRunningRecoveryAdd",response);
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
						Logger.i("OverallStopRunningRecoveryAdd",response +"---"+code);
					}
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		});
	}

	@Override
	public void OverallStopRunningRecoveryUpdateFront(
			final Activity activity, LinkedHashMap<String, String> params,
			final IHttpResult callBack) {
		LinkedHashMap<String, String> finalParams = StringUtil.appendSysParams(params);

		// Code 5 marks the update-front request. Across this class the codes are 1 to 5 and 7, and
		// no method uses 6.
		PostFormBuilder builder = OkHttpUtils.post()
				.tag(5)
				.url(MyConfig.OVERALLSTOPRUNNINGRECOVERYUPDATEFRONT)
				.params(finalParams);

		builder.build().execute(new StringCallback() {

			@Override
			public void onResponse(String response, int id) {
				Map<String, Object> map = new HashMap<String, Object>();
				if (!TextUtils.isEmpty(response)) {
					map.put("appJsonBean", StringUtil.jsonData(activity, response, null));
				}
				Logger.i("OverallStopRunningRecoveryUpdateFront",response);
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
						Logger.i("OverallStopRunningRecoveryUpdateFront",response +"---"+code);
					}
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		});
	}

	@Override
	public void OverallStopRunningRecoveryUpdate(
			final Activity activity, LinkedHashMap<String, String> params,
			final IHttpResult callBack) {
		LinkedHashMap<String, String> finalParams = StringUtil.appendSysParams(params);

		// Tag and code 4 are the same as in OverallStopRunningRecoveryAdd. A callback shared by
		// both requests receives identical codes and can tell them apart only by which request it
		// sent.
		PostFormBuilder builder = OkHttpUtils.post()
				.tag(4)
				.url(MyConfig.OVERALLSTOPRUNNINGRECOVERYUPDATE)
				.params(finalParams);

		builder.build().execute(new StringCallback() {

			@Override
			public void onResponse(String response, int id) {
				Map<String, Object> map = new HashMap<String, Object>();
				if (!TextUtils.isEmpty(response)) {
					map.put("appJsonBean", StringUtil.jsonData(activity, response, null));
				}
				Logger.i("OverallStopRunningRecoveryUpdate",response);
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
						Logger.i("OverallStopRunningRecoveryUpdate",response +"---"+code);
					}
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		});
	}

	@Override
	public void OverallStopRunningRecoveryApprove(
			final Activity activity, LinkedHashMap<String, String> params,
			final IHttpResult callBack) {
		LinkedHashMap<String, String> finalParams = StringUtil.appendSysParams(params);

		// Code 7 marks the approve request.
		PostFormBuilder builder = OkHttpUtils.post()
				.tag(7)
				.url(MyConfig.OVERALLSTOPRUNNINGRECOVERYAPPROVE)
				.params(finalParams);

		builder.build().execute(new StringCallback() {

			@Override
			public void onResponse(String response, int id) {
				Map<String, Object> map = new HashMap<String, Object>();
				if (!TextUtils.isEmpty(response)) {
					map.put("appJsonBean", StringUtil.jsonData(activity, response, null));
				}
				Logger.i("OverallStopRunningRecoveryApprove",response);
				if (!activity.isFinishing()) {
					callBack.result(true, 7, map);
				}
			}

			@Override
			public void onError(Call call, Response response, Exception e, int id) {
				try {
					// The exception e and the Call are not forwarded. The caller learns only that
					// request 7 failed, and any detail reaches it only through whatever jsonData
					// does with the status message.
					callBack.result(false, 7);
					if (response != null) {
						int code = response.code();
						StringUtil.jsonData(activity, null, response.message());
						Logger.i("OverallStopRunningRecoveryApprove",response +"---"+code);
					}
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		});
	}

}
