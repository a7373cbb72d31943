/*
 * Persists one reported event as a row of the ActiveAndroid "events" table, storing enum-typed
 * data as strings that setters serialize and getters convert back. Address and weather live in
 * their own tables, which point back through an event_id column. They are loaded lazily from there
 * once the event has a database id; before that, the getters return only what setAddress or
 * setWeather was given.
 */
package com.welnemex.data.event;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.welnemex.data.event.enums.EventType;
import com.welnemex.data.event.enums.SourceEnum;
import com.welnemex.data.event.enums.Symptom;
import com.welnemex.data.event.enums.Trigger;
import com.welnemex.data.medication.enums.MedicationFormFactor;
import com.welnemex.data.medication.enums.MedicationType;
import com.welnemex.data.user.model.User;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.Instant;

import logging.Logger;

@Table(name = "events")
public class Event extends Model {

    private EventAddress address;

	/**
	 * Unique with REPLACE on conflict, so saving a second event with the same databaseId replaces
	 * the stored row instead of failing.
	 */
	@Column(name = "databaseId", onUniqueConflict = Column.ConflictAction.REPLACE, unique = true)
    private String mDatabaseId;

	@Column(name = "date")
    private Instant mDate;

	@Column(name = "doses")
    private int mDoses;

	@Column(name = "medicationCode")
    private String mMedicationCode;

	@Column(name = "medicationFormFactor")
    private String mMedicationFormFactor;

	@Column(name = "medicationName")
    private String mMedicationName;

	@Column(name = "medicationType")
    private String mMedicationType;

	@Column(name = "nightEvent")
    private Boolean mNightEvent;

	@Column(name = "note")
    private String mNote;

	@Column(name = "preemptive")
    private Boolean mPreemptive;

	@Column(name = "source")
    private String mSource;

	@Column(name = "symptoms")
    private String[] mSymptoms;

	@Column(name = "triggers")
    private String[] mTriggers;

    /**
     * Cascade delete: removing the referenced User row also removes that user's event rows.
     */
    @Column(name = "user_id", onDelete = Column.ForeignKeyAction.CASCADE)
	private User mUser;

	@Column(name = "userId")
	private String mUserId;

    @Column(name = "type")
    private String type;

    private EventWeather weather;

    public EventAddress getAddress() {
        // Only a saved event has an id to query by; the first row whose event_id matches is cached
        // in the field, so later calls skip the query.
        if (address == null && getId() != null) {
            try {
                List<EventAddress> list = getMany(EventAddress.class, "event_id");
                if (list != null && list.size() > 0) {
                    address = list.get(0);
                }
            } catch (Exception ex) {
                // A load failure is logged, and the method falls through to return the field,
                // which may still be null.
                Logger.e(ex, "Error loading address from database");
            }
        }
        return address;
    }

    public String getDatabaseId() {
		return mDatabaseId;
	}

	public Instant getDate() {
		return mDate;
	}

	public int getDoses() {
		return mDoses;
	}

	public String getMedicationCode() {
		return mMedicationCode;
	}

	public MedicationFormFactor getMedicationFormFactor() {
		return MedicationFormFactor.getTypeFromSerializedValue(mMedicationFormFactor);
	}

	public String getMedicationName() {
		return mMedicationName;
	}

	public MedicationType getMedicationType() {
		return MedicationType.getTypeFromSerializedValue(mMedicationType);
	}

	public String getNote() {
		return mNote;
	}

	public SourceEnum getSource() {
		// Matches constant names ignoring case, the form setSource writes, so "SENSOR" and
		// "sensor" both give SENSOR; this does not go through
		// SourceEnum.getTypeFromSerializedValue, and it returns null rather than UNKNOWN when
		// nothing matches.
		if (mSource != null) {
			for (SourceEnum sourceType : SourceEnum.values()) {
				if (mSource.equalsIgnoreCase(sourceType.name())) {
					return sourceType;
				}
			}
		}
		return null;
	}

	public List<Symptom> getSymptoms() {
		List<Symptom> symptoms = new ArrayList<>();
		// A null column yields an empty list, and entries the Symptom lookup maps to null are
		// skipped, so the list can be shorter than the stored array.
		if (mSymptoms != null) {
			for (String symptom : mSymptoms) {
				Symptom symptomType = Symptom.getTypeFromSerializedValue(symptom);
				if (symptomType != null) {
					symptoms.add(symptomType);
				}
			}
		}
		return symptoms;
	}

	public List<Trigger> getTriggers() {
		List<Trigger> triggers = new ArrayList<>();
		// Same rules as getSymptoms: an empty list for a null column, and unmatched entries
		// dropped.
		if (mTriggers != null) {
			for (String trigger : mTriggers) {
				Trigger triggerType = Trigger.getTypeFromSerializedValue(trigger);
				if (triggerType != null) {
					triggers.add(triggerType);
				}
			}
		}
		return triggers;
	}

    public EventType getType() {
        return EventType.getTypeFromSerializedValue(type);
    }

	public String getUserId() {
		return mUserId;
	}

    public EventWeather getWeather() {
        // Like getAddress, except that the loaded row is returned without being stored in the
        // field, so each call on a saved event with no weather set queries again.
        if (weather == null && getId() != null) {
            try {
                List<EventWeather> list = getMany(EventWeather.class, "event_id");
                if (list != null && list.size() > 0) {
                    return list.get(0);
                }
            } catch (Exception ex) {
                Logger.e(ex, "Error loading weather from database");
            }
        }
        return weather;
    }

	public Boolean isNightEvent() {
		return mNightEvent;
	}

	public Boolean isPreemptive() {
		return mPreemptive;
	}

    /**
     * Sets only the in-memory value; getAddress finds stored rows by their event_id, which
     * EventAddress.setEvent sets.
     */
    public void setAddress(EventAddress address) {
        this.address = address;
    }

	public void setDatabaseId(String databaseId) {
		mDatabaseId = databaseId;
	}

	public void setDate(Instant date) {
		mDate = date;
	}

	public void setDoses(int doses) {
		mDoses = doses;
	}

	public void setMedicationCode(String medicationCode) {
		mMedicationCode = medicationCode;
	}

	public void setMedicationFormFactor(MedicationFormFactor medicationFormFactor) {
		// The argument must be non-null, as must those of setMedicationType and setType, since
		// each calls getSerializedValue on it directly.
		mMedicationFormFactor = medicationFormFactor.getSerializedValue();
	}

	public void setMedicationName(String medicationName) {
		mMedicationName = medicationName;
	}

	public void setMedicationType(MedicationType medicationType) {
		mMedicationType = medicationType.getSerializedValue();
	}

	public void setNightEvent(Boolean nightEvent) {
		mNightEvent = nightEvent;
	}

	public void setNote(String note) {
		mNote = note;
	}

	public void setPreemptive(Boolean preemptive) {
		mPreemptive = preemptive;
	}

	/**
	 * Stores the constant name rather than its serialized value, which is the form getSource
	 * compares against; null clears the column.
	 */
	public void setSource(SourceEnum sourceType) {
		if (sourceType != null) {
			mSource = sourceType.name();
		}
		else {
			mSource = null;
		}
	}

	public void setSymptoms(List<Symptom> symptoms) {
		List<String> values = new ArrayList<>();
		// The list must be non-null; each symptom is stored by its serialized value in list order,
		// and an empty list stores an empty array rather than null.
		for (Symptom symptom : symptoms) {
			values.add(symptom.getSerializedValue());
		}
		mSymptoms = values.toArray(new String[symptoms.size()]);
	}

	public void setTriggers(List<Trigger> triggers) {
		List<String> values = new ArrayList<>();
		for (Trigger trigger : triggers) {
			values.add(trigger.getSerializedValue());
		}
		mTriggers = values.toArray(new String[triggers.size()]);
	}

    public void setType(EventType type) {
        this.type = type.getSerializedValue();
    }

	public void setUserId(String userId) {
		mUserId = userId;
	}

    public void setWeather(EventWeather weather) {
        this.weather = weather;
    }

}
