/*
 * Singleton that routes method calls from Flutter by method name. handleMethodCall sends
 * "showMobileDialog" to a phone-number dialog built from the call's mobileList,
 * "showConditionDialog" to ShowConditionDialogCallHandler, and "freshGuideBar" to an update of the
 * enterprise flag followed by a reload of MainActivity when it is the top activity. Other names
 * fall through with no action.
 */
package app.flutter.channel;

import android.app.Activity;

import utils.ListUtils;

import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.commodity.ui.SalesPhoneFragment;
import com.ixratia.usedcar.flutterBridgeHandler.callhandler.ShowConditionDialogCallHandler;
import com.ixratia.usedcar.home.ui.MainActivity;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FlutterChannelHandler {
	/**
	 * volatile lets the double-checked locking in getInstance publish a fully built instance.
	 */
	private static volatile FlutterChannelHandler single = null;

	private FlutterChannelHandler() {
	}

	public static FlutterChannelHandler getInstance() {
		if (single == null) {
			synchronized (FlutterChannelHandler.class) {
				if (single == null) {
					single = new FlutterChannelHandler();
				}
			}
		}
		return single;
	}

	//处理flutter端的客服电话弹框
	public void showMobileDialog(Map call, MethodChannel.Result result) {
		try {
			if (call.containsKey("mobileList")) {
				List<String> mobileList = null;
				Object callList = call.get("mobileList");
				// Non-list values and non-string entries are dropped; if nothing remains no dialog
				// is shown.
				if(callList instanceof List){
					mobileList = new ArrayList<>();
					for(Object o : (List)callList){
						if(o instanceof String) mobileList.add((String) o);
					}
				}
				if (!ListUtils.isListEmpty(mobileList)) {
					SalesPhoneFragment.newInstance(mobileList).showDialogOnTopActivity();
				}
			}
		} catch(Exception e){
			e.printStackTrace();
		}
	}

	private void handleFreshGuideBar(Map call) {
		if (call.containsKey("isEnterprise")) {
			// The value is cast unchecked, so it must be a Boolean; a missing key leaves the flag
			// unchanged.
			boolean isEnterprise = (boolean) call.get("isEnterprise");
			UsedCarApplication.getInstance().setEnterprise(isEnterprise);
		}
		Activity activity = UsedCarApplication.getInstance().getCurTopActivity();
		if (activity instanceof MainActivity) {
			((MainActivity) activity).reloadData();
		}
	}

	public void handleMethodCall(String method, Map call, MethodChannel.Result result) {
		switch (method) {
			case "showMobileDialog":
				showMobileDialog(call, result);
				break;
			case "showConditionDialog":
				ShowConditionDialogCallHandler.getInstance().openConditionActivity(call, result);
				break;
			case "freshGuideBar":
				handleFreshGuideBar(call);
				break;
		}
	}

}
