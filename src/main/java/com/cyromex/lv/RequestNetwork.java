package com.cyromex.lv;

import android.app.Activity;

/** The activities make one and a listener for it; nothing in the app starts a request. */
public class RequestNetwork {
	
	public RequestNetwork(Activity _activity) {
	}
	
	public interface RequestListener {
		void onResponse(String _tag, String _response);
		
		void onErrorResponse(String _tag, String _message);
	}
}
