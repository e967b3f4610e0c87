// Stand-in for Firebase Storage's FileDownloadTask (a cloud store, not served): only the
// snapshot getters that the activities name. Nothing in the app starts a download on it.
package com.google.firebase.storage;

public class FileDownloadTask {

	public interface TaskSnapshot {

		long getBytesTransferred();

		long getTotalByteCount();
	}
}
