/*
 * Describes the not-typing request: b puts the pod, after ml.a_2.d, into an https URL with the
 * path chat/rest/Chasitor/ChasitorNotTyping, and c builds through ek.d_2 an object with that URL,
 * the same headers as ChatEndRequest, and a body from a(visitor).
 */
package chat.liveagent.request;

import xn.n_2;

public class NotTypingRequest implements lk.d_2 {

  /**
   * Unlike ChatEndRequest, this class has no annotated fields, and both strings only feed headers.
   */
  private final transient String affinityToken;
  private final transient String sessionKey;

  NotTypingRequest(String sessionKey, String affinityToken) {
    this.affinityToken = affinityToken;
    this.sessionKey = sessionKey;
  }

  @Override
  public String a(u8.d_2 visitor) {
    return visitor.t(this);
  }

  @Override
  public String b(String apiPod) {
    return String.format("https://%s/chat/rest/%s",
        ml.a_2.d(apiPod, "LiveAgent Pod must not be null"),
        "Chasitor/ChasitorNotTyping");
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
