/*
 * Sends a POST with no body to the given URL through Apache DefaultHttpClient and returns the
 * whole response body as UTF-8 text. Connection and reading failures are logged under "log_tag"
 * and rethrown as AppException with a short message.
 */
package com.cytalix.fitness.bodyshaper;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

public class HttpStringFetcher {

	public static String fetchResponse(String url) throws AppException {
		InputStream is;
		BufferedReader reader;
		StringBuilder sb;

		try {
			is = new DefaultHttpClient().execute(new HttpPost(url)).getEntity().getContent();
			Log.e("log_tag", "connection success ");
			try {
				reader = new BufferedReader(new InputStreamReader(is,
						"utf-8"), 8);
				sb = new StringBuilder();
			} catch (Exception e) {
				Log.e("log_tag", "Error converting activity " + e.toString());
				throw new AppException("Error parsing the response");
			}
		} catch (Exception e) {
			Log.e("log_tag", "Error in http connection" + e.toString());
			throw new AppException("Could not establish network connection");
		}
		// convert response to string
		try {
			String line = null;
			// readLine drops line endings, so each line gets "\n" added back. For example, a body
			// of "a\r\nb" comes back as "a\nb\n".
			while ((line = reader.readLine()) != null) {
				sb.append(line + "\n");
			}
			is.close();
			return sb.toString();
		} catch (Exception e) {
			Log.e("log_tag", "Error converting activity " + e.toString());
			try {
				// A close error here is ignored, so the AppException below is still thrown.
				is.close();
			} catch (Exception ignored) {
			}
			throw new AppException("Error parsing the response");
		}
	}
}
