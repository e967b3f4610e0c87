// Stand-in for Firebase Storage's UploadTask (a cloud store, not served): only the snapshot
// getters that the activities name. Nothing in the app starts an upload on it.
package com.google.firebase.storage;

import android.net.Uri;

public class UploadTask {

	public interface TaskSnapshot {

		long getBytesTransferred();

		long getTotalByteCount();

		Uri getDownloadUrl();
	}
}
