/*
 * Stores a link from a user to another user, identified by that user's id string, with the
 * relationship type, access level, role and the other person's name. The enum values are kept as
 * serialized strings, and getAccessLevel and getRole parse them back on each call.
 */
package com.welnemex.data.user.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.welnemex.data.user.model.enums.AccessLevel;
import com.welnemex.data.user.model.enums.RelationshipType;
import com.welnemex.data.user.model.enums.Role;

@Table(name = "userRelationships")
public class UserRelationship extends Model {

    @Column(name = "relationshipType")
    private String mRelationshipType;

    /**
     * A plain string column, not a foreign key, so it has no cascade and is not checked against
     * any user row.
     */
    @Column(name = "relationshipUserId")
    private String mRelationshipUserId;

    @Column(name = "accessLevel")
    private String mAccessLevel;

    @Column(name = "familyName")
    private String mFamilyName;

    @Column(name = "givenName")
    private String mGivenName;

    @Column(name = "role")
    private String mRole;

    @Column(name = "userId", onDelete = Column.ForeignKeyAction.CASCADE)
    private User mUser;

    public UserRelationship() {
    }

    public AccessLevel getAccessLevel() {
        return AccessLevel.getTypeFromSerializedValue(mAccessLevel);
    }

    public String getFamilyName() {
        return mFamilyName;
    }

    public String getGivenName() {
        return mGivenName;
    }

    public String getRelationshipUserId() {
        return mRelationshipUserId;
    }

    public Role getRole() {
        return Role.getTypeFromSerializedValue(mRole);
    }

    /**
     * relationshipType, accessLevel and role are dereferenced for getSerializedValue, so none may
     * be null; the names and relationship user id are stored as given.
     */
    public UserRelationship(
            User user,
            RelationshipType relationshipType,
            String relationshipUserId,
            AccessLevel accessLevel,
            String familyName,
            String givenName,
            Role role
    ) {
        mUser = user;
        mRelationshipType = relationshipType.getSerializedValue();
        mRelationshipUserId = relationshipUserId;
        mAccessLevel = accessLevel.getSerializedValue();
        mFamilyName = familyName;
        mGivenName = givenName;
        mRole = role.getSerializedValue();
    }
}
