/*
 * Holds the URL, the upper-cased method, an optional body and a header table for an HTTP request;
 * when headers is null a new table with a default Accept header is created. toString summarises
 * these for logging, reporting the body length as 0 when postData is null.
 */
package unnamed;

import java.util.Hashtable;

/** HTTP 请求数据容器 */
public final class HttpRequest {

	public String url;

	public String method;

	public Hashtable headers;

	public byte[] postData;

	public HttpRequest(String src, String method, byte[] postData,
			Hashtable headers) {
		this.url = src;
		this.method = method.toUpperCase();
		this.postData = postData;
		if (headers == null) {
			this.headers = new Hashtable();
			this.headers.put("Accept", "text/vnd.wap.wml,application/vnd.wap.wmlscriptc,*/*");
		} else {
			this.headers = headers;
		}
	}

	public final String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("url=").append(this.url);
		buf.append(" | method=").append(this.method);
		buf.append(" | headers=").append(this.headers);
		buf.append(" | postData length=");
		if (postData != null) {
			buf.append(postData.length);
		} else {
			buf.append("0");
		}

		return buf.toString();
	}
}
