// Stand-in for Google Play services' OnFailureListener (not served): the listener type alone.
package com.google.android.gms.tasks;

public interface OnFailureListener {

	void onFailure(Exception e);
}
