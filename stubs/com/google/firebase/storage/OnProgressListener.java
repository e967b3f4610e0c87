// Stand-in for Firebase Storage's OnProgressListener (a cloud store, not served): the type alone.
package com.google.firebase.storage;

public interface OnProgressListener<TSnapshot> {

	void onProgress(TSnapshot snapshot);
}
