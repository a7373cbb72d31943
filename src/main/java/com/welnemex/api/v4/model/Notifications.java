/*
 * Gathers a user's notification settings, with one NotificationPreference for each of ten kinds,
 * each under a JSON key named as its field. Every kind has a chaining setter, a getter and a plain
 * setter, and any kind that is absent from the JSON or never set stays null. equals and hashCode
 * walk all ten fields in the same order and delegate to NotificationPreference for the nested
 * comparison. toString nests each preference's own block under its kind.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * A user's notification settings, one entry per kind.
 */
public class Notifications implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Null here means no preference object is present for this kind, which is distinct from a
   * preference whose three switches are all false.
   */
  @SerializedName("atRisk")
  private NotificationPreference atRisk = null;

  @SerializedName("digest")
  private NotificationPreference digest = null;

  @SerializedName("environmental")
  private NotificationPreference environmental = null;

  @SerializedName("goal")
  private NotificationPreference goal = null;

  @SerializedName("missedDose")
  private NotificationPreference missedDose = null;

  @SerializedName("notes")
  private NotificationPreference notes = null;

  @SerializedName("questionnaire")
  private NotificationPreference questionnaire = null;

  @SerializedName("quietSensor")
  private NotificationPreference quietSensor = null;

  @SerializedName("rescueUsage")
  private NotificationPreference rescueUsage = null;

  @SerializedName("transition")
  private NotificationPreference transition = null;

  /**
   * Chaining setters allow building in one expression, e.g. new
   * Notifications().atRisk(p).digest(q), leaving the other eight kinds null.
   */
  public Notifications atRisk(NotificationPreference atRisk) {
    this.atRisk = atRisk;
    return this;
  }

  public NotificationPreference getAtRisk() {
    return atRisk;
  }

  /**
   * The reference is stored, not copied, so passing one NotificationPreference to two setters
   * makes both kinds share it, and a change to either shows in both.
   */
  public void setAtRisk(NotificationPreference atRisk) {
    this.atRisk = atRisk;
  }

  public Notifications digest(NotificationPreference digest) {
    this.digest = digest;
    return this;
  }

  public NotificationPreference getDigest() {
    return digest;
  }

  public void setDigest(NotificationPreference digest) {
    this.digest = digest;
  }

  public Notifications environmental(NotificationPreference environmental) {
    this.environmental = environmental;
    return this;
  }

  public NotificationPreference getEnvironmental() {
    return environmental;
  }

  public void setEnvironmental(NotificationPreference environmental) {
    this.environmental = environmental;
  }

  public Notifications goal(NotificationPreference goal) {
    this.goal = goal;
    return this;
  }

  public NotificationPreference getGoal() {
    return goal;
  }

  public void setGoal(NotificationPreference goal) {
    this.goal = goal;
  }

  public Notifications missedDose(NotificationPreference missedDose) {
    this.missedDose = missedDose;
    return this;
  }

  public NotificationPreference getMissedDose() {
    return missedDose;
  }

  public void setMissedDose(NotificationPreference missedDose) {
    this.missedDose = missedDose;
  }

  public Notifications notes(NotificationPreference notes) {
    this.notes = notes;
    return this;
  }

  public NotificationPreference getNotes() {
    return notes;
  }

  public void setNotes(NotificationPreference notes) {
    this.notes = notes;
  }

  public Notifications questionnaire(NotificationPreference questionnaire) {
    this.questionnaire = questionnaire;
    return this;
  }

  public NotificationPreference getQuestionnaire() {
    return questionnaire;
  }

  public void setQuestionnaire(NotificationPreference questionnaire) {
    this.questionnaire = questionnaire;
  }

  public Notifications quietSensor(NotificationPreference quietSensor) {
    this.quietSensor = quietSensor;
    return this;
  }

  public NotificationPreference getQuietSensor() {
    return quietSensor;
  }

  public void setQuietSensor(NotificationPreference quietSensor) {
    this.quietSensor = quietSensor;
  }

  public Notifications rescueUsage(NotificationPreference rescueUsage) {
    this.rescueUsage = rescueUsage;
    return this;
  }

  public NotificationPreference getRescueUsage() {
    return rescueUsage;
  }

  public void setRescueUsage(NotificationPreference rescueUsage) {
    this.rescueUsage = rescueUsage;
  }

  public Notifications transition(NotificationPreference transition) {
    this.transition = transition;
    return this;
  }

  public NotificationPreference getTransition() {
    return transition;
  }

  public void setTransition(NotificationPreference transition) {
    this.transition = transition;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Notifications notifications = (Notifications) o;
    // Each kind is compared with NotificationPreference.equals, so two settings objects holding
    // different but equal preference objects still compare equal; && stops at the first kind that
    // differs.
    return Objects.equals(this.atRisk, notifications.atRisk) &&
        Objects.equals(this.digest, notifications.digest) &&
        Objects.equals(this.environmental, notifications.environmental) &&
        Objects.equals(this.goal, notifications.goal) &&
        Objects.equals(this.missedDose, notifications.missedDose) &&
        Objects.equals(this.notes, notifications.notes) &&
        Objects.equals(this.questionnaire, notifications.questionnaire) &&
        Objects.equals(this.quietSensor, notifications.quietSensor) &&
        Objects.equals(this.rescueUsage, notifications.rescueUsage) &&
        Objects.equals(this.transition, notifications.transition);
  }

  @Override
  public int hashCode() {
    // Objects.hash calls each preference's hashCode, so the result follows the nested switches,
    // and changing a switch inside a preference changes this hash too.
    return Objects.hash(atRisk, digest, environmental, goal, missedDose, notes, questionnaire, quietSensor, rescueUsage, transition);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Notifications {\n");
    // A set preference prints as its own multi-line block, which toIndentedString pushes in by
    // four spaces so its email, push and sms lines sit under the kind's name.
    sb.append("    atRisk: ").append(toIndentedString(atRisk)).append("\n");
    sb.append("    digest: ").append(toIndentedString(digest)).append("\n");
    sb.append("    environmental: ").append(toIndentedString(environmental)).append("\n");
    sb.append("    goal: ").append(toIndentedString(goal)).append("\n");
    sb.append("    missedDose: ").append(toIndentedString(missedDose)).append("\n");
    sb.append("    notes: ").append(toIndentedString(notes)).append("\n");
    sb.append("    questionnaire: ").append(toIndentedString(questionnaire)).append("\n");
    sb.append("    quietSensor: ").append(toIndentedString(quietSensor)).append("\n");
    sb.append("    rescueUsage: ").append(toIndentedString(rescueUsage)).append("\n");
    sb.append("    transition: ").append(toIndentedString(transition)).append("\n");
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
    // NotificationPreference text spans several lines, so here the replace does real work, unlike
    // for the single-line values elsewhere.
    return o.toString().replace("\n", "\n    ");
  }
}
