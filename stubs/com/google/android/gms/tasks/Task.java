// Stand-in for Google Play services' Task (a sign-in and cloud service, not served):
// only the members that the activities name. Nothing in the app starts one.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

	public abstract boolean isSuccessful();

	public abstract Exception getException();
}
