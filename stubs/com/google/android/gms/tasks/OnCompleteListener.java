// Stand-in for Google Play services' OnCompleteListener (not served): the listener type alone.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {

	void onComplete(Task<TResult> task);
}
