/*
 * Holds one optional patch object for each of nine notification kinds, each mapped by Gson to the
 * JSON key of the same name. Callers can build a request with the chained methods, which assign a
 * field and return this, or with the plain setters. Both forms write the same field, so the last
 * call wins. equals, hashCode and toString all read the same nine fields in the same order. Adding
 * a kind therefore means updating each of them along with the new field and its accessors.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Changes to a user's notification settings; only the kinds that are set are changed.
 */
public class NotificationsPatchRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * A null here means this kind carries no patch object; every field starts null, so a freshly
   * built request holds no changes until some are assigned.
   */
  @SerializedName("atRisk")
  private AtRiskNotificationPatchRequest atRisk = null;

  @SerializedName("environmental")
  private EnvironmentalNotificationPatchRequest environmental = null;

  @SerializedName("goal")
  private GoalNotificationPatchRequest goal = null;

  @SerializedName("missedDose")
  private MissedDoseNotificationPatchRequest missedDose = null;

  @SerializedName("notes")
  private NotesNotificationPatchRequest notes = null;

  @SerializedName("questionnaire")
  private QuestionnaireNotificationPatchRequest questionnaire = null;

  @SerializedName("quietSensor")
  private QuietSensorNotificationPatchRequest quietSensor = null;

  @SerializedName("rescueUsage")
  private RescueUsageNotificationPatchRequest rescueUsage = null;

  @SerializedName("transition")
  private TransitionNotificationPatchRequest transition = null;

  /**
   * Returns this so kinds can be chained; for example new
   * NotificationsPatchRequest().atRisk(a).goal(g) sets two kinds and leaves the other seven null.
   */
  public NotificationsPatchRequest atRisk(AtRiskNotificationPatchRequest atRisk) {
    this.atRisk = atRisk;
    return this;
  }

  public AtRiskNotificationPatchRequest getAtRisk() {
    return atRisk;
  }

  /**
   * Same assignment as atRisk(...) but returns nothing, so it cannot be chained.
   */
  public void setAtRisk(AtRiskNotificationPatchRequest atRisk) {
    this.atRisk = atRisk;
  }

  public NotificationsPatchRequest environmental(EnvironmentalNotificationPatchRequest environmental) {
    this.environmental = environmental;
    return this;
  }

  public EnvironmentalNotificationPatchRequest getEnvironmental() {
    return environmental;
  }

  public void setEnvironmental(EnvironmentalNotificationPatchRequest environmental) {
    this.environmental = environmental;
  }

  public NotificationsPatchRequest goal(GoalNotificationPatchRequest goal) {
    this.goal = goal;
    return this;
  }

  public GoalNotificationPatchRequest getGoal() {
    return goal;
  }

  public void setGoal(GoalNotificationPatchRequest goal) {
    this.goal = goal;
  }

  public NotificationsPatchRequest missedDose(MissedDoseNotificationPatchRequest missedDose) {
    this.missedDose = missedDose;
    return this;
  }

  public MissedDoseNotificationPatchRequest getMissedDose() {
    return missedDose;
  }

  public void setMissedDose(MissedDoseNotificationPatchRequest missedDose) {
    this.missedDose = missedDose;
  }

  public NotificationsPatchRequest notes(NotesNotificationPatchRequest notes) {
    this.notes = notes;
    return this;
  }

  public NotesNotificationPatchRequest getNotes() {
    return notes;
  }

  public void setNotes(NotesNotificationPatchRequest notes) {
    this.notes = notes;
  }

  public NotificationsPatchRequest questionnaire(QuestionnaireNotificationPatchRequest questionnaire) {
    this.questionnaire = questionnaire;
    return this;
  }

  public QuestionnaireNotificationPatchRequest getQuestionnaire() {
    return questionnaire;
  }

  public void setQuestionnaire(QuestionnaireNotificationPatchRequest questionnaire) {
    this.questionnaire = questionnaire;
  }

  public NotificationsPatchRequest quietSensor(QuietSensorNotificationPatchRequest quietSensor) {
    this.quietSensor = quietSensor;
    return this;
  }

  public QuietSensorNotificationPatchRequest getQuietSensor() {
    return quietSensor;
  }

  public void setQuietSensor(QuietSensorNotificationPatchRequest quietSensor) {
    this.quietSensor = quietSensor;
  }

  public NotificationsPatchRequest rescueUsage(RescueUsageNotificationPatchRequest rescueUsage) {
    this.rescueUsage = rescueUsage;
    return this;
  }

  public RescueUsageNotificationPatchRequest getRescueUsage() {
    return rescueUsage;
  }

  public void setRescueUsage(RescueUsageNotificationPatchRequest rescueUsage) {
    this.rescueUsage = rescueUsage;
  }

  /**
   * Last of the nine kinds; its fluent method, getter and setter follow the same pattern as every
   * field above.
   */
  public NotificationsPatchRequest transition(TransitionNotificationPatchRequest transition) {
    this.transition = transition;
    return this;
  }

  public TransitionNotificationPatchRequest getTransition() {
    return transition;
  }

  public void setTransition(TransitionNotificationPatchRequest transition) {
    this.transition = transition;
  }

  /**
   * Two requests are equal only if they have the exact same runtime class and all nine fields are
   * pairwise equal by Objects.equals, where two nulls count as equal; because of the getClass
   * check, a subclass instance never equals a plain one.
   */
  @Override
  public boolean equals(Object o) {
    // Shortcut for the same reference, which skips the nine field comparisons.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NotificationsPatchRequest notificationsPatchRequest = (NotificationsPatchRequest) o;
    return Objects.equals(this.atRisk, notificationsPatchRequest.atRisk) &&
        Objects.equals(this.environmental, notificationsPatchRequest.environmental) &&
        Objects.equals(this.goal, notificationsPatchRequest.goal) &&
        Objects.equals(this.missedDose, notificationsPatchRequest.missedDose) &&
        Objects.equals(this.notes, notificationsPatchRequest.notes) &&
        Objects.equals(this.questionnaire, notificationsPatchRequest.questionnaire) &&
        Objects.equals(this.quietSensor, notificationsPatchRequest.quietSensor) &&
        Objects.equals(this.rescueUsage, notificationsPatchRequest.rescueUsage) &&
        Objects.equals(this.transition, notificationsPatchRequest.transition);
  }

  /**
   * Hashes the same nine fields as equals, so equal requests get equal hashes, as HashMap and
   * HashSet require; changing a field in equals without changing it here breaks that rule.
   */
  @Override
  public int hashCode() {
    return Objects.hash(atRisk, environmental, goal, missedDose, notes, questionnaire, quietSensor, rescueUsage, transition);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one "name: value" line per field, indented four spaces; nested
    // objects print through toIndentedString so their own lines stay inside this block.
    StringBuilder sb = new StringBuilder();
    sb.append("class NotificationsPatchRequest {\n");
    sb.append("    atRisk: ").append(toIndentedString(atRisk)).append("\n");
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
    // Prints an absent field as the text null instead of calling toString on a null reference.
    if (o == null) {
      return "null";
    }
    // Shifts every line after the first four spaces to the right; for example a nested value
    // "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", which lines its body up
    // under the outer field name.
    return o.toString().replace("\n", "\n    ");
  }
}
