// Stand-in for Google Play services' OnSuccessListener (not served): the listener type alone.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {

	void onSuccess(TResult result);
}
