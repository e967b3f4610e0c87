// Stand-in for the file hosts that the screens download from (https://skins.example/...,
// https://files.example/..., https://github.com/...), a game's content servers that cannot be
// reached here. It answers http and https URLs from a local folder laid out as
// <folder>/<host>/<URL-decoded path>, the query ignored: 200 with the file's length and bytes,
// 404 where there is no such file. A host with no folder there cannot be reached.
package filehost;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.net.UnknownHostException;

public class LocalFileHost implements URLStreamHandlerFactory {

	/** The system property that names the served folder. */
	public static final String FOLDER = "host.dir";

	/** Serves folder to every http and https URL of this JVM from now on. */
	public static void serve(File folder) {
		System.setProperty(FOLDER, folder.getAbsolutePath());
		try {
			URL.setURLStreamHandlerFactory(new LocalFileHost());
		}
		catch (Error alreadySet) {
			// The factory can be set once in a JVM, while Robolectric loads this class anew in each
			// sandbox: the first one stays, and it reads the folder from the property on each request.
		}
	}

	@Override
	public URLStreamHandler createURLStreamHandler(String protocol) {
		if (!protocol.equals("http") && !protocol.equals("https")) {
			return null;
		}
		return new URLStreamHandler() {
			@Override
			protected URLConnection openConnection(URL url) {
				return new Connection(url);
			}
		};
	}

	private static class Connection extends HttpURLConnection {

		private File file;

		Connection(URL url) {
			super(url);
		}

		@Override
		public void connect() throws IOException {
			if (connected) {
				return;
			}
			File host = new File(System.getProperty(FOLDER, ""), url.getHost());
			if (!host.isDirectory()) {
				throw new UnknownHostException(url.getHost());
			}
			try {
				file = new File(host, url.toURI().getPath());
			}
			catch (URISyntaxException e) {
				throw new MalformedURLException(e.getMessage());
			}
			responseCode = file.isFile() ? HTTP_OK : HTTP_NOT_FOUND;
			responseMessage = file.isFile() ? "OK" : "Not Found";
			connected = true;
		}

		@Override
		public int getResponseCode() throws IOException {
			connect();
			return responseCode;
		}

		@Override
		public long getContentLengthLong() {
			return responseCode == HTTP_OK ? file.length() : -1;
		}

		@Override
		public InputStream getInputStream() throws IOException {
			connect();
			if (responseCode != HTTP_OK) {
				throw new FileNotFoundException(url.toString());
			}
			return new FileInputStream(file);
		}

		@Override
		public void disconnect() {
		}

		@Override
		public boolean usingProxy() {
			return false;
		}
	}
}
