/*
 * Adds a following field to the enrolled-user model, and folds it into equality, hashing and text
 * output together with the parent's results.
 */
package com.welnemex.api.v4.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class UserRoleCaregiver extends UserEnrolled {

    private static final long serialVersionUID = 1L;

    @SerializedName("following")
    private FollowingArray following = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if ((o != null) && (getClass() == o.getClass())) {
                UserRoleCaregiver caregiver = (UserRoleCaregiver) o;
                // Requires the exact same class, compares only following here and leaves all
                // inherited state to the parent's equals.
                return (Objects.equals(this.following, caregiver.following) && super.equals(o));
            }
            return false;
        }
        return true;
    }

    public UserRoleCaregiver following(FollowingArray followingArray) {
        this.following = followingArray;
        return this;
    }

    public FollowingArray getFollowing() {
        return this.following;
    }

    @Override
    public int hashCode() {
        // The parent's hash enters as a second element, so objects that are equal under equals
        // also hash alike.
        return Objects.hash(this.following, super.hashCode());
    }

    public void setFollowing(FollowingArray followingArray) {
        this.following = followingArray;
    }

    @Override
    public String toString() {
        // The parent's text is passed through toIndentedString, so it appears as an indented block
        // above following.
        return
                "class UserRoleCaregiver {\n" +
                        "    " + toIndentedString(super.toString()) + "" + "\n" +
                        "    following: " + toIndentedString(this.following) + "" + "\n" +
                        "}";
    }
}
