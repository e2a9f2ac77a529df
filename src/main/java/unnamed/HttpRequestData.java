/*
 * Immutable holder for one request: url, title, label and a headers map stored by reference, so
 * the map's contents can still change.
 */
package unnamed;

import java.util.Map;

/**
 * 一次 HTTP 请求的参数：地址、两个可选文本值和一组可选的映射。
 */
public final class HttpRequestData {
   public final String url;
   public final String title;
   public final String label;
   public final Map headers;

   public HttpRequestData(String url, String title, String label, Map headers) {
      this.url = url;
      this.title = title;
      this.label = label;
      this.headers = headers;
   }
}
