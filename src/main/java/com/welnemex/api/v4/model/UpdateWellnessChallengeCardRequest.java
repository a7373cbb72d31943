/*
 * Bundles a user id under the JSON key "uid" with a Score under "score"; both start null and are
 * set fluently or by setters. Score's own equals, hashCode and toString decide how the nested
 * value compares, hashes and prints as part of this request.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Forces the outlook/wellness challenge card of one user to a score.
 */
public class UpdateWellnessChallengeCardRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("uid")
  private String uid = null;

  @SerializedName("score")
  private Score score = null;

  public UpdateWellnessChallengeCardRequest uid(String uid) {
    this.uid = uid;
    return this;
  }

  public String getUid() {
    return uid;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  /**
   * Stores the given instance itself, without a copy, so later changes to that Score also change
   * this request's equality and hash, which matters if the request sits in a HashSet or serves as
   * a map key.
   */
  public UpdateWellnessChallengeCardRequest score(Score score) {
    this.score = score;
    return this;
  }

  public Score getScore() {
    return score;
  }

  public void setScore(Score score) {
    this.score = score;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateWellnessChallengeCardRequest updateWellnessChallengeCardRequest = (UpdateWellnessChallengeCardRequest) o;
    return Objects.equals(this.uid, updateWellnessChallengeCardRequest.uid) &&
        Objects.equals(this.score, updateWellnessChallengeCardRequest.score);
  }

  @Override
  public int hashCode() {
    return Objects.hash(uid, score);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateWellnessChallengeCardRequest {\n");
    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
    // Any multi-line text from Score has its inner lines indented by toIndentedString so it nests
    // under "score:".
    sb.append("    score: ").append(toIndentedString(score)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
