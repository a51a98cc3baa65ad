package app.http;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;

import okio.Sink;
import okio.Source;

/**
 * Encodes HTTP requests and decodes HTTP responses.
 */

public interface HttpExchangeCodec {
  /**
   * Returns a sink to which the request body can be written.
   */

  Sink createRequestBody(Request request, long contentLength);

  void writeRequestHeaders(Request request);

  void flushRequest();

  void finishRequest();

  /**
   * The flag says whether the request asked for a 100-continue reply before sending its body.
   */
  Response.Builder readResponseHeaders(boolean expectContinue);

  long reportedContentLength(Response response);

  /**
   * Returns a source that reads the response body.
   */

  Source openResponseBodySource(Response response);

  /**
   * Returns the connection that this codec is carrying.
   */
  RealConnection getConnection();

  /**
   * Cancels this exchange codec.
   */
  void cancel();
}
