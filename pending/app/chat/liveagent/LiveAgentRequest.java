package app.chat.liveagent;

import app.chat.http.HttpRequest;
import app.chat.visitor.RequestVisitor;
import xn.m_2;

/**
 * {@link LiveAgentRequest} is the base for LiveAgent requests. It takes care of generating an
 * {@link HttpRequest} including the required headers and content types as well as the url for each request type.
 */
public interface LiveAgentRequest {

    /**
     * An interface field is implicitly public static final, so this media type is created once and
     * shared by every implementation.
     */
    m_2 JSON_MEDIA_TYPE = m_2.d("application/json; charset=utf-8");

    /**
     * Accept a {@link RequestVisitor} for visiting this request.
     *
     * @param visitor the {@link RequestVisitor}
     * @return the visitor's result
     */
    String accept(RequestVisitor visitor);

    /**
     * Builds the url for the request.
     *
     * @param pod the LiveAgent pod host
     * @return the built url for this request
     */
    String buildUrl(String pod);

    /**
     * Builds the {@link HttpRequest} for this request type.
     *
     * @param pod        the LiveAgent pod host passed to {@link #buildUrl(String)}
     * @param visitor    a {@link RequestVisitor} that performs additional logic for the request type
     * @param retryCount the current retry count
     * @return the built {@link HttpRequest}
     */
    HttpRequest buildRequest(String pod, RequestVisitor visitor, int retryCount);
}
