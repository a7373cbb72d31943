/*
 * Describes the sneak-peek request: it holds text plus a position that stays 0, b builds an https
 * URL from the pod with the path chat/rest/Chasitor/ChasitorSneakPeek, and c adds the same headers
 * as the other chat requests and a body from a(visitor).
 */
package chat.liveagent.request;

import xn.n_2;

public class SneakPeekRequest implements lk.d_2 {

  @v8.c_2("position")
  private int position = 0;

  @v8.c_2("text")
  private CharSequence text;

  private final transient String affinityToken;
  private final transient String sessionKey;

  /**
   * Takes text first, then session key and affinity token, unlike the other request constructors
   * here, which start with the session key.
   */
  SneakPeekRequest(CharSequence text, String sessionKey, String affinityToken) {
    this.text = text;
    this.sessionKey = sessionKey;
    this.affinityToken = affinityToken;
  }

  @Override
  public String a(u8.d_2 visitor) {
    return visitor.t(this);
  }

  @Override
  public String b(String apiPod) {
    return String.format("https://%s/chat/rest/%s",
        ml.a_2.d(apiPod, "LiveAgent Pod must not be null"),
        "Chasitor/ChasitorSneakPeek");
  }

  @Override
  public ek.h_2 c(String apiPod, u8.d_2 visitor, int clientSequenceNumber) {
    return ek.d_2.d()
        .c(b(apiPod))
        .d("Accept", "application/json; charset=utf-8")
        .d("x-liveagent-api-version", "43")
        .d("x-liveagent-session-key", sessionKey)
        .d("x-liveagent-affinity", affinityToken)
        .d("x-liveagent-sequence", Integer.toString(clientSequenceNumber))
        .b(n_2.c(lk.d_2.a, a(visitor)))
        .build();
  }
}
